// Stand-in for Minecraft's Entity (class_1297): position, velocity, plain movement with block
// collision, rotation, flags and sounds.
package net.minecraft;

public abstract class class_1297 implements class_5568 {
    public final class_1299<?> type;
    protected final class_1937 world;
    public double x, y, z;
    public class_243 velocity = class_243.field_1353;
    public float field_6031, field_5965, field_6004;
    public boolean field_5976, onGround;
    public int field_6012;
    private class_5529 removal;
    private boolean invisible, sprinting;

    protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public void method_5773() { field_6004 = field_5965; field_6012++; }

    /** Moves by the given offset one axis at a time, in small steps, up to the first solid block. */
    public void move(double dx, double dy, double dz) {
        double[] d = {dx, dy, dz};
        for (int a : new int[] {1, 0, 2}) {
            boolean blocked = false;
            for (double left = Math.abs(d[a]), s; left > 0; left -= s) {
                s = Math.min(left, 0.05);
                double[] p = {x, y, z};
                p[a] += Math.signum(d[a]) * s;
                // Any block that is not air counts as a full cube, and no step-up is tried, unlike
                // Minecraft's shape-based collision with step height.
                if (blocked = collides(p[0], p[1], p[2])) break;
                x = p[0]; y = p[1]; z = p[2];
            }
            if (a == 1) { onGround = blocked && d[1] < 0; if (blocked) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350); }
            else if (a == 0) field_5976 = blocked; else field_5976 |= blocked;
        }
    }

    private boolean collides(double nx, double ny, double nz) {
        float w = method_17681() / 2;
        for (class_2338 p : class_2338.method_10094(class_3532.method_15357(nx - w), class_3532.method_15357(ny), class_3532.method_15357(nz - w),
                class_3532.method_15357(nx + w - 1e-7), class_3532.method_15357(ny + type.dims.height() - 1e-7), class_3532.method_15357(nz + w - 1e-7)))
            if (!world.method_8320(p).method_26215()) return true;
        return false;
    }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_18798() { return velocity; }
    public float method_17681() { return type.dims.width(); }
    public float method_36455() { return field_5965; }
    public float method_5791() { return field_6031; }
    public class_1937 method_37908() { return world; }
    public class_5819 method_59922() { return world.field_9229; }
    public boolean method_24828() { return onGround; }
    @Override public class_2338 method_24515() { return class_2338.of(x, y, z); }
    @Override public class_238 method_5829() { float w = method_17681() / 2; return new class_238(x - w, y, z - w, x + w, y + type.dims.height(), z + w); }
    public double method_5858(class_1297 other) { double dx = x - other.x, dy = y - other.y, dz = z - other.z; return dx * dx + dy * dy + dz * dz; }

    public float method_5718() {
        class_2338 eyes = class_2338.of(x, eyeY(), z);
        return Math.max(world.method_8314(class_1944.field_9282, eyes), world.method_8314(class_1944.field_9284, eyes)) / 15.0F;
    }

    public double eyeY() { return y + type.dims.height() * 0.85; }
    public boolean method_5805() { return removal == null; }
    public boolean method_31481() { return removal != null; }
    public void method_5650(class_5529 reason) { removal = reason; }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean value) { invisible = value; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean value) { sprinting = value; }
    public boolean method_5782() { return false; }
    public void method_5711(byte status) {}
    public class_3419 method_5634() { return class_3419.field_15254; }
    protected class_3414 method_5737() { return null; }
    protected class_3414 method_5625() { return null; }
    public void method_5783(class_3414 sound, float volume, float pitch) { world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch); }

    public enum class_5529 { field_26998 }
}
