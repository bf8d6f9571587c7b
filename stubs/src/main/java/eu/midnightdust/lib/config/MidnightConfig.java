// Stand-in for MidnightLib's MidnightConfig: @Entry fields read from and written to config/<modid>.json.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import java.io.IOException;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Entry {
        String category() default "default";
        boolean isSlider() default false;
        double min() default Double.MIN_VALUE;
        double max() default Double.MAX_VALUE;
    }

    // Also the type of the label fields, which hold no value.
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Comment {
        String category() default "default";
    }

    public static void init(String modid, Class<?> config) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path path = Paths.get("config", modid + ".json");
        try {
            JsonObject in = Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
            JsonObject out = new JsonObject();
            for (Field f : config.getFields()) {
                if (!f.isAnnotationPresent(Entry.class)) continue;
                if (in.has(f.getName())) f.set(null, gson.fromJson(in.get(f.getName()), f.getGenericType()));
                out.add(f.getName(), gson.toJsonTree(f.get(null), f.getGenericType()));
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(out));
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
