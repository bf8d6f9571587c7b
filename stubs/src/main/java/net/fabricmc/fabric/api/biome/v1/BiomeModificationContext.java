// Stand-in for Fabric API's BiomeModificationContext: changes a biome's spawn settings.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_5483;

public record BiomeModificationContext(class_1959 biome) {
    public SpawnSettingsContext getSpawnSettings() { return new SpawnSettingsContext(biome.spawnSettings); }

    public record SpawnSettingsContext(class_5483 settings) {
        public void addSpawn(class_1311 group, class_5483.class_1964 entry) { settings.get(group).add(entry); }

        public boolean removeSpawnsOfEntityType(class_1299<?> type) {
            boolean removed = false;
            for (var entries : settings.spawners.values()) removed |= entries.removeIf(e -> e.type() == type);
            return removed;
        }
    }
}
