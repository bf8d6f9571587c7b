// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8090 = of("turtle_helmet");
    public static final class_1792 field_8288 = of("totem_of_undying");
    public static final class_1792 field_8614 = of("phantom_membrane");

    private static class_1792 of(String path) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793())); }
}
