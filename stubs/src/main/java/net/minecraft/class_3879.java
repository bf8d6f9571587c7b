// Stand-in for Minecraft's Model (class_3879): rendering records one white draw.
package net.minecraft;

public class class_3879 {
    /**
     * Matrices, light and overlay are ignored, unlike Minecraft, whose model emits vertices for
     * each of its parts.
     */
    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) { vertices.draw(-1); }
}
