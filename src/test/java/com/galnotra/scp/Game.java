/*
 * Helpers that start a server over the forest world at a chosen time of day, place entities in it,
 * advance it tick by tick, and write the config file. start runs Launcher.init before it builds
 * the server.
 */
package com.galnotra.scp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the stand-in game as the loader does (once per test JVM) and puts entities in its forest world.
 */
public final class Game {
    /**
     * A relative path, so the file lands under the working directory the tests run in.
     */
    public static final Path CONFIG = Path.of("config", "sf_scp.json");

    public static MinecraftServer start(long timeOfDay, Path... dataPacks) {
        Launcher.init();
        // Any extra data pack folders go straight to the server; SpawningTest passes one holding a
        // biome tag.
        MinecraftServer server = new MinecraftServer("forest", dataPacks);
        server.world.timeOfDay = timeOfDay;
        return server;
    }

    public static <T extends class_1297> T spawn(MinecraftServer server, class_1299<T> type, double x, double z) {
        T entity = type.method_5883(server.world);
        // Every entity is placed at height 64, so callers choose only x and z.
        entity.method_5814(x, 64, z);
        server.world.method_8649(entity);
        return entity;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    public static void writeConfig(String json) throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, json);
    }
}
