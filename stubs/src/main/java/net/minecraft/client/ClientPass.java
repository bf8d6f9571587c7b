// Stand-in for the game client's world render: each entity through its registered renderer, players' armor through class_970.
package net.minecraft.client;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;

public class ClientPass {
    public static final class_4597.Recorder DRAWN = new class_4597.Recorder();
    public static final Map<class_1299<?>, class_897<?>> RENDERERS = new HashMap<>();
    private static final class_970<class_1657, class_572<class_1657>> ARMOR = new class_970<>(new class_572<>());

    public static void render(class_1937 world, float partialTick) {
        class_4587 ms = new class_4587();
        for (class_1297 e : world.entities) {
            class_2338 pos = e.method_24515();
            int light = world.method_8314(class_1944.field_9282, pos) << 4 | world.method_8314(class_1944.field_9284, pos) << 20;
            class_5617 f = EntityRendererRegistry.get(e.type);
            // Each type's renderer is built on first use and kept, and the yaw goes in as is,
            // whereas Minecraft interpolates it by the partial tick.
            if (f != null) ((class_897) RENDERERS.computeIfAbsent(e.type, t -> f.create(new class_5617.class_5618()))).method_3936(e, e.field_6031, partialTick, ms, DRAWN, light);
            if (e instanceof class_1657 p) ARMOR.render(ms, DRAWN, light, p.method_31548().field_7548);
        }
    }
}
