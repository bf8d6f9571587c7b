// Stand-in for GeckoLib's DefaultedEntityGeoModel: turns the "head" bone by the entity's head angles when asked to.
package software.bernie.geckolib.model;

import net.minecraft.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.model.data.*;

public abstract class DefaultedEntityGeoModel<T> extends GeoModel<T> {
    private final boolean turnsHead;

    /**
     * base is ignored here, whereas GeckoLib derives the geo, texture and animation paths from it.
     */
    public DefaultedEntityGeoModel(class_2960 base, boolean turnsHead) { this.turnsHead = turnsHead; }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> state) {
        GeoBone head = getAnimationProcessor().getBone("head");
        if (turnsHead && head != null && state.getData(DataTickets.ENTITY_MODEL_DATA) instanceof EntityModelData d) {
            head.setRotX(d.headPitch() * 0.017453292F);
            head.setRotY(d.netHeadYaw() * 0.017453292F);
        }
    }
}
