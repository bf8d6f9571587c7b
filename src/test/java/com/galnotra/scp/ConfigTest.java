/*
 * Writes a config file, starts the game once for the whole class, and checks that the file's
 * values decide the forest's spawn entries for class_1311.field_6302. The file is deleted after
 * both tests have run.
 */
package com.galnotra.scp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.registry.SCPEntityType;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1311;
import net.minecraft.class_5483;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts once with a config file in place; its values reach spawn registration.
 */
class ConfigTest {
    static List<class_5483.class_1964> forest;

    @BeforeAll
    static void start() throws Exception {
        // Written before Game.start so the start sees these values; smileSpawnWeight 0 is what
        // weightZeroAddsNoEntry relies on.
        Game.writeConfig("{\"frankSpawnWeight\": 9, \"frankSpawnMaxGroupSize\": 3, \"smileSpawnWeight\": 0}");
        forest = Game.start(18000).world.biome.spawnSettings.get(class_1311.field_6302);
    }

    @AfterAll
    static void removeConfig() throws Exception {
        // Deleting the file leaves none of these values on disk for later tests.
        Files.delete(Game.CONFIG);
    }

    @Test
    void valuesFromTheFileReachTheSpawnEntry() {
        // Expects weight 9, min group 1 and max group 3: two values from the file, plus a minimum
        // the file does not set.
        assertEquals(List.of(new class_5483.class_1964(SCPEntityType.FRANK_SCP, 9, 1, 3)), forest.stream().filter(e -> e.type() == SCPEntityType.FRANK_SCP).toList());
        assertEquals(9, SCPConfig.frankSpawnWeight);
    }

    @Test
    void weightZeroAddsNoEntry() {
        assertTrue(forest.stream().noneMatch(e -> e.type() == SCPEntityType.SMILE_SCP));
    }
}
