// Stand-in for GeckoLib's GeoBone: a bone's rotation in radians.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private float rotX, rotY, rotZ;

    public void setRotX(float r) { rotX = r; }
    public void setRotY(float r) { rotY = r; }
    public void setRotZ(float r) { rotZ = r; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
}
