// Stand-in for GeckoLib's GeoRenderer: draws a baked model (here: records the draw in the buffer).
package software.bernie.geckolib.renderer;

import net.minecraft.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.model.*;

public interface GeoRenderer<T> {
    GeoModel<T> getGeoModel();

    default void actuallyRender(class_4587 ms, T a, BakedGeoModel model, class_1921 type, class_4597 bs, class_4588 buf,
            boolean isReRender, float pt, int light, int overlay, int colour) {
        buf.draw(colour);
    }
}
