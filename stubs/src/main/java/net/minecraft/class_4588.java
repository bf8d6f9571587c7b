// Stand-in for Minecraft's VertexConsumer (class_4588): takes one draw in the given ARGB colour.
package net.minecraft;

public interface class_4588 {
    void draw(int colour);
}
