// Stand-in for GeckoLib's GeoEntityRenderer: runs the entity's controllers and model, draws it and its layers.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;
import software.bernie.geckolib.renderer.layer.*;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override public GeoModel<T> getGeoModel() { return model; }
    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); return this; }
    public float getMotionAnimThreshold(T animatable) { return 0.015F; }
    /**
     * Dying entities are not tipped over here, whereas GeckoLib turns them by up to this many
     * degrees.
     */
    protected float getDeathMaxRotation(T animatable) { return 90; }

    @Override
    public void method_3936(T e, float yaw, float pt, class_4587 ms, class_4597 bs, int light) {
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(e));
        class_243 v = e.method_18798();
        AnimationState<T> st = new AnimationState<>(pt, Math.hypot(v.field_1352, v.field_1350) > getMotionAnimThreshold(e));
        st.data.put(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(e.method_36455(), e instanceof class_1309 l ? class_3532.method_15393(l.method_5791() - l.field_6283) : 0));
        var anims = model.getAnimations(model.getAnimationResource(e));
        for (AnimationController c : e.getAnimatableInstanceCache().controllers().values()) c.process(st, e.field_6012 + pt, anims);
        // The instance id is the entity's hash code here, whereas GeckoLib uses the entity's
        // numeric id.
        model.setCustomAnimations(e, e.hashCode(), st);
        class_1921 type = model.getRenderType(e, model.getTextureResource(e));
        class_4588 buf = type == null ? null : bs.getBuffer(type);
        if (buf != null) actuallyRender(ms, e, baked, type, bs, buf, false, pt, light, class_4608.field_21444, -1);
        for (GeoRenderLayer<T> layer : layers) layer.render(ms, e, baked, type, bs, buf, pt, light, class_4608.field_21444);
    }
}
