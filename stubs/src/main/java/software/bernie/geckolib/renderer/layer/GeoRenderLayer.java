// Stand-in for GeckoLib's GeoRenderLayer: a layer drawn after its renderer's model.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.*;

public class GeoRenderLayer<T> {
    private final GeoRenderer<T> renderer;

    public GeoRenderLayer(GeoRenderer<T> renderer) { this.renderer = renderer; }

    public GeoRenderer<T> getRenderer() { return renderer; }
    public GeoModel<T> getGeoModel() { return renderer.getGeoModel(); }
    public void render(class_4587 ms, T a, BakedGeoModel model, class_1921 type, class_4597 bs, class_4588 buf, float pt, int light, int overlay) {}
}
