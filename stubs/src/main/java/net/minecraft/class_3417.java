// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14581 = new class_6880.class_6883<>(of("item.armor.equip_generic"));
    public static final class_3414 field_14630 = of("entity.hostile.swim");
    public static final class_3414 field_14836 = of("entity.hostile.splash");
    public static final class_3414 field_22262 = of("block.stone.step");

    private static class_3414 of(String path) { return class_3414.method_47908(class_2960.method_60655("minecraft", path)); }
}
