// Stand-in for Minecraft's SpawnLocationTypes (class_9169): on solid ground with room to stand.
package net.minecraft;

public class class_9169 {
    /**
     * Only air is tested here; Minecraft also checks block shape, fluids and collisions.
     */
    public static final class_9168 field_48745 = (world, pos, type) -> !world.method_8320(new class_2338(pos.x(), pos.y() - 1, pos.z())).method_26215()
            && world.method_8320(pos).method_26215() && world.method_8320(new class_2338(pos.x(), pos.y() + 1, pos.z())).method_26215();
}
