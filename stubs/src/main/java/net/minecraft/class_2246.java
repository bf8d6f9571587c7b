// Stand-in for Minecraft's Blocks (class_2246): the few blocks the stand-in world is made of.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = of("air", new class_2248());
    public static final class_2248 field_10340 = of("stone", new class_2248());
    public static final class_2248 field_10503 = of("oak_leaves", new class_2397());

    private static class_2248 of(String path, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block); }
}
