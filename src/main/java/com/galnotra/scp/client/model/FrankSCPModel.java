/*
 * GeckoLib model for the Frank mob that names its geometry, texture and animation files and poses
 * the head and chest on top of the baked animation each frame. While method_6510 returns true the
 * head is held straight and the chest is left alone. Otherwise the head follows the look angles,
 * and the chest turns toward the movement direction relative to the head, smoothed through an
 * angle stored on the entity.
 */
package com.galnotra.scp.client.model;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.FrankSCP;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

@Environment(EnvType.CLIENT)
public class FrankSCPModel extends DefaultedEntityGeoModel<FrankSCP> {

    public FrankSCPModel() {
        // All three resource getters are overridden below, so the files used come from those
        // paths; true enables head turning in the defaulted model.
        super(SCPMod.id("smile_scp"), true);
    }

    @Override @Nullable
    public class_1921 getRenderType(FrankSCP animatable, class_2960 texture) {
        return class_1921.method_23576(texture);
    }

    @Override
    public class_2960 getModelResource(FrankSCP animatable) {
        return SCPMod.id("geo/entity/frank_scp.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FrankSCP animatable) {
        return SCPMod.id("textures/entity/frank_scp.png");
    }

    @Override
    public class_2960 getAnimationResource(FrankSCP animatable) {
        return SCPMod.id("animations/entity/scp_frank.rp_anim.json");
    }

    @Override
    public void setCustomAnimations(FrankSCP animatable, long instanceId, AnimationState<FrankSCP> animationState){
        super.setCustomAnimations(animatable, instanceId, animationState);

        if(animationState == null) {
            return;
        }

        // Supplies head pitch and net head yaw in degrees for the head pose below.
        EntityModelData modelData = (EntityModelData)animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        GeoBone chest = this.getAnimationProcessor().getBone("chest");
        GeoBone head = this.getAnimationProcessor().getBone("head");

        // Yaw is zeroed and the look angles go to X and Z instead, converted to radians with
        // 0.017453292 (pi/180), so a 30 degree pitch becomes about 0.524.
        head.setRotY(0);
        if (animatable.method_6510()) {
            head.setRotX(0);
            head.setRotZ(0);
        } else {
            head.setRotX((modelData.headPitch() * 0.017453292F));
            head.setRotZ((modelData.netHeadYaw() * 0.017453292F));

            // The chest bone is checked only here, so a missing chest still leaves the head posed.
            if(chest == null) {
                return;
            }
            float partialTicks = animationState.getPartialTick();
            float headYaw = class_3532.method_17821(partialTicks, animatable.field_6259, animatable.method_5791());
            // Body yaw comes from horizontal velocity through atan2(z, x) in degrees; velocity (0,
            // 0, 1) gives 90, and standing still gives 0.
            double x = animatable.method_18798().field_1352;
            double z = animatable.method_18798().field_1350;
            float bodyYaw = (float)Math.toDegrees(Math.atan2(z, x));

            float maxRotation = 22.5f;

            // The offset between movement direction and head yaw is clamped to plus or minus 22.5
            // degrees, so 40 becomes 22.5 and -30 becomes -22.5.
            float targetRotation = class_3532.method_15393(bodyYaw - headYaw);
            if (targetRotation > maxRotation) {
                targetRotation = maxRotation;
            } else if (targetRotation < -maxRotation) {
                targetRotation = -maxRotation;
            }

            // The smoothed angle lives on the entity, so it carries over between frames and each
            // instance keeps its own.
            float oldRotation = animatable.getChestRotation();
            // Moves 5% toward the target each frame, e.g. from 0 toward 22.5 gives 1.125.
            float newRotation = class_3532.method_16439(0.05F, oldRotation, targetRotation);
            animatable.setChestRotation(newRotation);
            chest.setRotY(newRotation * 0.017453292F);
        }
    }
}
