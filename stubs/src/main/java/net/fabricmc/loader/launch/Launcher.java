// Stand-in for Fabric Loader's launcher: reads every fabric.mod.json and calls main then client entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Launcher {
    private static boolean done;

    public static void main(String[] args) {
        init();
        net.minecraft.server.MinecraftServer.run(Integer.parseInt(args.length > 0 ? args[0] : "200"));
    }

    public static synchronized void init() {
        if (done) return;
        done = true;
        try {
            for (String n : read("entrypoints", "main")) ((ModInitializer) make(n)).onInitialize();
            for (String n : read("entrypoints", "client")) ((ClientModInitializer) make(n)).onInitializeClient();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object make(String name) throws ReflectiveOperationException {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    static List<String> read(String... path) throws java.io.IOException {
        List<String> out = new ArrayList<>();
        for (URL u : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader r = new InputStreamReader(u.openStream(), "UTF-8")) {
                JsonElement e = JsonParser.parseReader(r);
                for (String k : path) e = e == null ? null : e.getAsJsonObject().get(k);
                // Only plain-string entries are read here, while Fabric Loader also accepts object
                // entries, which make getAsString throw.
                if (e != null) for (JsonElement s : e.getAsJsonArray()) out.add(s.getAsString());
            }
        }
        return out;
    }
}
