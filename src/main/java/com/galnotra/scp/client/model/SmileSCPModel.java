/*
 * GeckoLib model for the Smile mob that points at its geometry and animation files with an
 * invisible base texture. Each frame it turns the chest bone toward the body's facing relative to
 * the head, smoothed through an angle stored on the entity. Unlike the Frank model, body yaw here
 * comes from the entity's body yaw fields rather than its velocity, and the head bone is not posed
 * here.
 */
package com.galnotra.scp.client.model;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.SmileSCP;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

@Environment(EnvType.CLIENT)
public class SmileSCPModel extends DefaultedEntityGeoModel<SmileSCP> {

    public SmileSCPModel() {
        super(SCPMod.id("smile_scp"), true);
    }

    @Override @Nullable
    public class_1921 getRenderType(SmileSCP animatable, class_2960 texture) {
        return class_1921.method_23026(texture);
    }

    @Override
    public class_2960 getModelResource(SmileSCP animatable) {
        return SCPMod.id("geo/entity/smile_scp.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SmileSCP animatable) {
        // The base pass uses an invisible texture; SmileSCPRenderer adds two extra layers on top
        // of it.
        return SCPMod.id("textures/entity/invisible.png");
    }

    @Override
    public class_2960 getAnimationResource(SmileSCP animatable) {
        return SCPMod.id("animations/entity/scp_smile.rp_anim.json");
    }

    @Override
    public void setCustomAnimations(SmileSCP animatable, long instanceId, AnimationState<SmileSCP> animationState){

        super.setCustomAnimations(animatable, instanceId, animationState);

        if(animationState == null) {
            return;
        }

        GeoBone chest = this.getAnimationProcessor().getBone("chest");
        // Without a chest bone, nothing is applied beyond the base call.
        if(chest == null) {
            return;
        }
        float partialTicks = animationState.getPartialTick();
        float headYaw = class_3532.method_17821(partialTicks, animatable.field_6259, animatable.method_5791());
        float bodyYaw = class_3532.method_17821(partialTicks, animatable.field_6220, animatable.field_6283);

        float maxRotation = 22.5f;

        // The body-to-head offset is clamped to plus or minus 22.5 degrees, then the stored angle
        // moves 5% of the way toward it, so going from 10 toward 22.5 gives 10.625.
        float targetRotation = class_3532.method_15393(bodyYaw - headYaw);
        if (targetRotation > maxRotation) {
            targetRotation = maxRotation;
        } else if (targetRotation < -maxRotation) {
            targetRotation = -maxRotation;
        }

        float oldRotation = animatable.getChestRotation();
        float newRotation = class_3532.method_16439(0.05F, oldRotation, targetRotation);
        animatable.setChestRotation(newRotation);
        // The stored angle stays in degrees, and only the bone receives radians.
        chest.setRotY(newRotation * 0.017453292F);
    }
}
