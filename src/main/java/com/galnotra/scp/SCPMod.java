/*
 * Runs the shared mod setup: loads the config, forces the registry classes to initialize, hooks a
 * per-tick mask update for each online player, and places the mod's items into two creative tabs.
 * The config is loaded before the registries are initialized.
 */
package com.galnotra.scp;

import com.google.common.reflect.Reflection;
import com.galnotra.scp.item.SmileMaskItem;
import com.galnotra.scp.registry.SCPEntityType;
import com.galnotra.scp.registry.SCPItems;
import com.galnotra.scp.registry.SCPSoundEvents;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SCPMod implements ModInitializer {
	public static final String MOD_ID = "sf_scp";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Builds an identifier namespaced under MOD_ID, so id("smile_scp") names sf_scp:smile_scp.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		MidnightConfig.init(MOD_ID, SCPConfig.class);
		// Reflection.initialize only runs the static initializers, so whatever these registry
		// classes set up there happens now, during mod init, rather than on first access.
		Reflection.initialize(SCPEntityType.class, SCPSoundEvents.class, SCPItems.class);
		// At the end of every server tick, SmileMaskItem.tick runs once for each player in the
		// server's player list, given that player's own world.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for(class_3222 p : server.method_3760().method_14571()) SmileMaskItem.tick(p, p.method_37908());
		});

		// addAfter places each item directly after an existing vanilla item in that tab.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.addAfter(class_1802.field_8090, SCPItems.SMILE_MASK);
			entries.addAfter(class_1802.field_8288, SCPItems.RAGE_ESSENCE);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
			entries.method_45421(SCPItems.SMILE_SCP_SPAWN_EGG);
			entries.method_45421(SCPItems.FRANK_SCP_SPAWN_EGG);
		});
	}
}
