// Stand-in for Minecraft's EntityRenderer (class_897).
package net.minecraft;

public class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {}

    /**
     * Draws nothing here, whereas Minecraft's entity renderer may draw the entity's name label.
     */
    public void method_3936(T entity, float yaw, float partialTick, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
