// Stand-in for Minecraft's ArmorFeatureRenderer (class_970): draws each worn armor item's first-layer texture.
package net.minecraft;

public class class_970<T extends class_1309, A extends class_572<T>> {
    private final A model;

    public class_970(A model) { this.model = model; }

    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, Iterable<class_1799> armor) {
        // Only each material's first layer is drawn, with no dye colour, trim or glint, unlike
        // Minecraft.
        for (class_1799 stack : armor)
            if (stack.method_7909() instanceof class_1738 item)
                method_23192(matrices, vertexConsumers, light, model, class_4608.field_21444, item.material.value().layers().get(0).texture(false));
    }

    private void method_23192(class_4587 matrices, class_4597 vertexConsumers, int light, A model, int overlay, class_2960 texture) {
        model.method_60879(matrices, vertexConsumers.getBuffer(class_1921.armorCutoutNoCull(texture)), light, overlay);
    }
}
