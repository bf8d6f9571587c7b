// Stand-in for Minecraft's HostileEntity (class_1588): hostile attributes and the dark spawn check.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 16).method_26868(class_5134.field_23721, 2);
    }

    /**
     * Allows spawning only at block and sky light 0, ignoring the difficulty check and the random
     * light threshold Minecraft applies.
     */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_1937 w = (class_1937) world;
        return w.method_8314(class_1944.field_9282, pos) == 0 && w.method_8314(class_1944.field_9284, pos) == 0;
    }

    @Override public class_3419 method_5634() { return class_3419.field_15251; }
}
