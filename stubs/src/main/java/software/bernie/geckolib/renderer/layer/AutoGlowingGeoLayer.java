// Stand-in for GeckoLib's AutoGlowingGeoLayer: draws the "_glowmask" texture with the eyes render type.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.renderer.*;

public class AutoGlowingGeoLayer<T> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) { super(renderer); }

    @Override
    public void render(class_4587 ms, T a, BakedGeoModel model, class_1921 type, class_4597 bs, class_4588 buf, float pt, int light, int overlay) {
        class_2960 t = getGeoModel().getTextureResource(a);
        class_1921 glow = class_1921.method_23026(new class_2960(t.namespace(), t.path().replace(".png", "_glowmask.png")));
        getRenderer().actuallyRender(ms, a, model, glow, bs, bs.getBuffer(glow), true, pt, 15728880, overlay, -1);
    }
}
