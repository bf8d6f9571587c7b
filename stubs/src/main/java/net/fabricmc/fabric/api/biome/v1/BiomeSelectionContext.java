// Stand-in for Fabric API's BiomeSelectionContext: the biome being selected, and its tags.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_6862;
import net.minecraft.server.MinecraftServer;

public record BiomeSelectionContext(MinecraftServer server, class_1959 biome) {
    public boolean hasTag(class_6862<class_1959> tag) { return server.inTag(tag, biome.id); }
}
