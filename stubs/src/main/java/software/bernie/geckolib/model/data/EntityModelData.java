// Stand-in for GeckoLib's EntityModelData: head angles in degrees.
package software.bernie.geckolib.model.data;

public record EntityModelData(float headPitch, float netHeadYaw) {}
