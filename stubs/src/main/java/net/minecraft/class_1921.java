// Stand-in for Minecraft's RenderLayer (class_1921): the kind of draw and its texture.
package net.minecraft;

public record class_1921(String kind, class_2960 texture) {
    /**
     * The scroll offsets x and y are ignored, unlike Minecraft's energy swirl layer.
     */
    public static class_1921 method_23018(class_2960 texture, float x, float y) { return new class_1921("energy_swirl", texture); }
    public static class_1921 method_23026(class_2960 texture) { return new class_1921("eyes", texture); }
    public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }
    public static class_1921 armorCutoutNoCull(class_2960 texture) { return new class_1921("armor_cutout_no_cull", texture); }
}
