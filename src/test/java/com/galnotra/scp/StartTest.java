/*
 * Runs the start with no config file, then checks what it registered under SCPMod.MOD_ID in
 * several registries, where the mod's items land in two creative tabs, and the default config it
 * wrote. The file is deleted before Launcher.init, so the file read at the end can only come from
 * that start.
 */
package com.galnotra.scp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galnotra.scp.registry.SCPItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersUnderTheModIdFillsTheTabsAndWritesTheDefaultConfig() throws Exception {
        Files.deleteIfExists(Game.CONFIG);
        Launcher.init();

        // Lists compare in order, so the order of the registry's key set is part of each check.
        assertEquals(List.of("smile_scp", "frank_scp"), paths(class_7923.field_41177));
        // Only the count is checked for class_7923.field_41172: nine ids in the mod namespace.
        assertEquals(9, paths(class_7923.field_41172).size());
        assertEquals(List.of("smile_mask", "rage_essence", "smile_scp_spawn_egg", "frank_scp_spawn_egg"), paths(class_7923.field_41178));
        assertEquals(List.of("smile_mask"), paths(class_7923.field_48976));

        List<class_1792> combat = items(class_7706.field_40202);
        // Each mod item must sit right after the given class_1802 item in the
        // class_7706.field_40202 tab, at its index plus one.
        assertEquals(combat.indexOf(class_1802.field_8090) + 1, combat.indexOf(SCPItems.SMILE_MASK));
        assertEquals(combat.indexOf(class_1802.field_8288) + 1, combat.indexOf(SCPItems.RAGE_ESSENCE));
        assertEquals(List.of(SCPItems.SMILE_SCP_SPAWN_EGG, SCPItems.FRANK_SCP_SPAWN_EGG), items(class_7706.field_40205));

        // No config file at start: one is written with the defaults.
        JsonObject config = JsonParser.parseString(Files.readString(Game.CONFIG)).getAsJsonObject();
        // Six keys in all; of the values, only smileSpawnWeight 5 and frankSpawnMaxGroupSize 1 are
        // checked, and these match the entries SpawningTest expects.
        assertEquals(6, config.size());
        assertEquals(5, config.get("smileSpawnWeight").getAsInt());
        assertEquals(1, config.get("frankSpawnMaxGroupSize").getAsInt());
    }

    private static List<String> paths(class_2378<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.namespace().equals(SCPMod.MOD_ID)).map(id -> id.path()).toList();
    }

    private static List<class_1792> items(net.minecraft.class_5321<net.minecraft.class_1761> tab) {
        // Maps each stack in the tab to its item with method_7909, keeping the tab's order.
        return class_7706.entries(tab).stream().map(class_1799::method_7909).toList();
    }
}
