// Stand-in for GeckoLib's GeoModel: resources of an animatable, bones and animations read (once) from its files.
package software.bernie.geckolib.model;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;

public abstract class GeoModel<T> {
    public record Anim(boolean loop, double ticks, NavigableMap<Double, String> sounds) {}

    private final Map<class_2960, Object> loaded = new HashMap<>();
    private BakedGeoModel current;

    public abstract class_2960 getModelResource(T a);
    public abstract class_2960 getTextureResource(T a);
    public abstract class_2960 getAnimationResource(T a);
    public class_1921 getRenderType(T a, class_2960 texture) { return class_1921.method_23576(texture); }
    public void setCustomAnimations(T a, long instanceId, AnimationState<T> state) {}
    public BakedGeoModel getAnimationProcessor() { return current; }

    public BakedGeoModel getBakedModel(class_2960 id) {
        return current = (BakedGeoModel) loaded.computeIfAbsent(id, i -> {
            Map<String, GeoBone> bones = new HashMap<>();
            for (JsonElement g : read(i).getAsJsonArray("minecraft:geometry"))
                for (JsonElement b : g.getAsJsonObject().getAsJsonArray("bones")) bones.put(b.getAsJsonObject().get("name").getAsString(), new GeoBone());
            return new BakedGeoModel(bones);
        });
    }

    @SuppressWarnings("unchecked")
    public Map<String, Anim> getAnimations(class_2960 id) {
        return (Map<String, Anim>) loaded.computeIfAbsent(id, i -> {
            Map<String, Anim> anims = new HashMap<>();
            for (var e : read(i).getAsJsonObject("animations").entrySet()) {
                JsonObject o = e.getValue().getAsJsonObject(), fx = o.getAsJsonObject("sound_effects");
                TreeMap<Double, String> sounds = new TreeMap<>();
                if (fx != null) fx.entrySet().forEach(s -> sounds.put(Double.parseDouble(s.getKey()) * 20, s.getValue().getAsJsonObject().get("effect").getAsString()));
                // An animation without animation_length fails here, whereas GeckoLib works the
                // length out from its keyframes.
                anims.put(e.getKey(), new Anim(String.valueOf(o.get("loop")).equals("true"), o.get("animation_length").getAsDouble() * 20, sounds));
            }
            return anims;
        });
    }

    private static JsonObject read(class_2960 id) {
        return JsonParser.parseReader(new InputStreamReader(GeoModel.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path()))).getAsJsonObject();
    }
}
