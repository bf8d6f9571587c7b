/*
 * Checks which biomes get the mod's two spawn entries, that the entries bring mobs near a player
 * at time 18000 but none at 6000, and that a data pack tag removes one of them. Each server here
 * is started fresh, and the monsters helper reads a biome's list for class_1311.field_6302.
 */
package com.galnotra.scp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.entity.FrankSCP;
import com.galnotra.scp.entity.SmileSCP;
import com.galnotra.scp.registry.SCPEntityType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5483;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawningTest {
    @Test
    void shippedTagsGiveForestBothSpawnsAndTheyComeAtNightNotByDay() {
        MinecraftServer night = Game.start(18000);
        // Lists compare in order, so Frank before Smile is part of the check, along with weight 5
        // and group sizes 1 to 1 for both.
        assertEquals(List.of(new class_5483.class_1964(SCPEntityType.FRANK_SCP, 5, 1, 1), new class_5483.class_1964(SCPEntityType.SMILE_SCP, 5, 1, 1)), monsters(night, "forest"));
        assertEquals(List.of(), monsters(night, "nether_wastes"));

        class_3222 player = night.addPlayer(0.5, 64, 0.5);
        Game.tick(night, 200);
        // Passes if any Smile or Frank has a method_5858 to the player below 40 * 40 = 1600.
        assertTrue(night.world.entities.stream().anyMatch(e -> (e instanceof SmileSCP || e instanceof FrankSCP) && e.method_5858(player) < 40 * 40));

        MinecraftServer day = Game.start(6000);
        day.addPlayer(0.5, 64, 0.5);
        Game.tick(day, 200);
        // Only the added player is left after 200 ticks at time 6000, so nothing spawned.
        assertEquals(1, day.world.entities.size());
    }

    @Test
    void aDataPackBlacklistRemovesTheSpawn(@TempDir Path pack) throws Exception {
        // Puts the tag under the sf_scp namespace at worldgen/biome/blacklist/smile_blacklist,
        // listing minecraft:forest.
        Path tag = pack.resolve("data/sf_scp/tags/worldgen/biome/blacklist/smile_blacklist.json");
        Files.createDirectories(tag.getParent());
        Files.writeString(tag, "{\"values\": [\"minecraft:forest\"]}");
        // Only the type of each remaining entry is compared, so Frank's weight and group sizes are
        // not checked here.
        assertEquals(List.of(SCPEntityType.FRANK_SCP), monsters(Game.start(18000, pack), "forest").stream().map(e -> e.type()).toList());
    }

    private static List<class_5483.class_1964> monsters(MinecraftServer server, String biome) {
        return server.biomes.get(class_2960.method_60655("minecraft", biome)).spawnSettings.get(class_1311.field_6302);
    }
}
