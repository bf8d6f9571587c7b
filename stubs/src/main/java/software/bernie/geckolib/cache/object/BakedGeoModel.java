// Stand-in for GeckoLib's BakedGeoModel: the bones of a geo file by name.
package software.bernie.geckolib.cache.object;

import java.util.*;

public record BakedGeoModel(Map<String, GeoBone> bones) {
    public GeoBone getBone(String name) { return bones.get(name); }
}
