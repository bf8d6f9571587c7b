// Stand-in for Minecraft's server (MinecraftServer): loads the biomes with their tags from data on the class
// path and in data packs, applies biome modifications, holds one world and its players, ticks the world and
// fires END_SERVER_TICK. run() is the stand-in game's start.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.ClientPass;

public class MinecraftServer {
    /**
     * Only these vanilla biomes exist here, not Minecraft's full biome registry.
     */
    public static final List<String> BIOMES = List.of("plains", "forest", "birch_forest", "dark_forest", "taiga", "savanna", "swamp", "jungle",
            "desert", "snowy_plains", "meadow", "mushroom_fields", "nether_wastes");
    public final Map<class_2960, class_1959> biomes = new LinkedHashMap<>();
    public final class_3218 world;
    private final class_3324 players = new class_3324();
    private final Path[] dataPacks;

    public MinecraftServer(String biome, Path... dataPacks) {
        this.dataPacks = dataPacks;
        for (String b : BIOMES) biomes.put(class_2960.method_60655("minecraft", b), new class_1959(class_2960.method_60655("minecraft", b)));
        BiomeModifications.apply(this, biomes.values());
        world = new class_3218(this, biomes.get(class_2960.method_60655("minecraft", biome)));
    }

    public class_3324 method_3760() { return players; }

    public class_3222 addPlayer(double x, double y, double z) {
        class_3222 player = new class_3222(this, world);
        player.method_5814(x, y, z);
        players.method_14571().add(player);
        world.method_8649(player);
        return player;
    }

    /**
     * Only END_SERVER_TICK fires here, whereas Fabric also fires START_SERVER_TICK before the
     * worlds tick.
     */
    public void tick() {
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Whether a biome tag, read from data/<ns>/tags/worldgen/biome/<path>.json (nested "#" tags included), holds the id. */
    public boolean inTag(class_6862<?> tag, class_2960 id) {
        String file = "data/" + tag.id().namespace() + "/tags/worldgen/biome/" + tag.id().path() + ".json";
        try {
            List<InputStream> sources = new ArrayList<>();
            for (URL url : Collections.list(ClassLoader.getSystemResources(file))) sources.add(url.openStream());
            for (Path pack : dataPacks) if (Files.exists(pack.resolve(file))) sources.add(Files.newInputStream(pack.resolve(file)));
            for (InputStream in : sources) try (InputStreamReader reader = new InputStreamReader(in)) {
                // Every source is merged and "replace" is not honoured, and entries written as
                // objects with "id" and "required" fail here, though Minecraft's tag format allows
                // both.
                for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                    String v = value.getAsString();
                    if (v.startsWith("#") ? inTag(new class_6862<>(tag.registry(), parse(v.substring(1))), id) : parse(v).equals(id)) return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An id without a colon throws here, whereas Minecraft reads it in the minecraft namespace.
     */
    private static class_2960 parse(String id) { String[] p = id.split(":"); return class_2960.method_60655(p[0], p[1]); }

    /** The stand-in game: shows what the mods registered, then runs a forest world at night with one player. */
    public static void run(int ticks) {
        show("entity types", class_7923.field_41177);
        show("sound events", class_7923.field_41172);
        show("items", class_7923.field_41178);
        show("armor materials", class_7923.field_48976);
        System.out.println("combat tab: " + class_7706.entries(class_7706.field_40202).stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList());
        System.out.println("spawn eggs tab: " + class_7706.entries(class_7706.field_40205).stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList());
        MinecraftServer server = new MinecraftServer("forest");
        server.world.timeOfDay = 18000;
        server.addPlayer(0.5, 64, 0.5);
        for (int i = 0; i < ticks; i++) {
            server.tick();
            ClientPass.render(server.world, 0);
        }
        Map<String, Integer> entities = new TreeMap<>(), sounds = new TreeMap<>();
        for (class_1297 e : server.world.entities) entities.merge(class_7923.field_41177.method_10221(e.type).toString(), 1, Integer::sum);
        for (var s : server.world.sounds) sounds.merge(s.sound().id().toString(), 1, Integer::sum);
        System.out.println("after " + ticks + " ticks in " + server.world.biome.id + ": entities " + entities + ", sounds " + sounds);
    }

    private static void show(String what, class_2378<?> registry) {
        System.out.println(what + ": " + registry.entries.keySet().stream().filter(id -> !id.namespace().equals("minecraft")).toList());
    }
}
