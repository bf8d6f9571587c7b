// Stand-in for Minecraft's EntityNavigation (class_1408): finds a path with its path finder and follows it point by point.
package net.minecraft;

import java.util.Set;

/**
 * The path finder range is fixed at 256 here, where Minecraft derives it from the mob's
 * follow-range attribute, and following a path has no stuck or timeout handling.
 */
public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_8 field_6678;
    private final class_13 finder;
    private class_11 path;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) { field_6684 = mob; field_6677 = world; finder = method_6336(256); }

    protected abstract class_13 method_6336(int range);

    public class_11 method_6349(class_1297 target, int distance) { return finder.method_52(new class_1950(field_6677), field_6684, Set.of(target.method_24515()), 64, distance, 1); }
    public boolean method_6335(class_1297 target, double speed) { return method_6334(method_6349(target, 1), speed); }

    public boolean method_6334(class_11 path, double speed) {
        this.path = path;
        this.speed = speed;
        if (path != null) path.index = Math.min(1, path.method_38() - 1);
        return path != null;
    }

    public class_11 method_6345() { return path; }
    public void method_6340() { path = null; }
    public boolean method_6357() { return path == null; }

    public void tick() {
        if (path == null) return;
        class_243 p = path.method_47(field_6684, path.index);
        float w = field_6684.method_17681(), near = w > 0.75F ? w / 2 : 0.75F - w / 2;
        if (Math.abs(field_6684.x - p.field_1352) < near && Math.abs(field_6684.z - p.field_1350) < near && ++path.index >= path.method_38()) path = null;
        else field_6684.moveTo(path.method_47(field_6684, path.index), speed);
    }
}
