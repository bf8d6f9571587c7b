// Stand-in for Minecraft's World (class_1937): flat stone ground below y 64, blocks in a map, light
// sources you set, sky light by time of day, game rules, entities, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_5425 {
    public static final int GROUND = 64;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, Integer> lights = new HashMap<>();
    private final class_1928 rules = new class_1928();
    public long time, timeOfDay;

    public record Sound(class_3414 sound, class_3419 category, double x, double y, double z, float volume) {}

    public class_1928 method_8450() { return rules; }
    public boolean method_8608() { return false; }
    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, (pos.y() < GROUND ? class_2246.field_10340 : class_2246.field_10124).method_9564()); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        if (method_8320(pos).method_26215()) return false;
        method_8501(pos, class_2246.field_10124.method_9564());
        return true;
    }

    public boolean method_22348(class_2338 pos) {
        if (pos.y() < GROUND) return false;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y() && !e.getValue().method_26215()) return false;
        }
        return true;
    }

    /** Block light falls off by one a block from each source; sky light is 15 by day and 0 by night under open sky. */
    public int method_8314(class_1944 type, class_2338 pos) {
        // Sky light drops to 0 at night here, whereas Minecraft keeps the stored sky light and
        // applies time of day separately through ambient darkness.
        if (type == class_1944.field_9284) {
            long t = timeOfDay % 24000;
            return method_22348(pos) && (t < 13000 || t >= 23000) ? 15 : 0;
        }
        int light = 0;
        // Block light passes through solid blocks here, unlike Minecraft.
        for (Map.Entry<class_2338, Integer> e : lights.entrySet()) {
            class_2338 p = e.getKey();
            light = Math.max(light, e.getValue() - Math.abs(p.x() - pos.x()) - Math.abs(p.y() - pos.y()) - Math.abs(p.z() - pos.z()));
        }
        return light;
    }

    /**
     * Sounds are only recorded, with pitch and the distance flag dropped.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) { sounds.add(new Sound(sound, category, x, y, z, volume)); }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { method_8486(x, y, z, sound, category, volume, pitch, false); }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { method_8486(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch, false); }

    public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void tick() {
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
        time++;
        timeOfDay++;
    }
}
