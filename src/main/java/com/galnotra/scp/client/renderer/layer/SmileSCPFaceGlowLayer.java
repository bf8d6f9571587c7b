/*
 * Draws a second pass of the entity with the FACE texture, in a render type from
 * class_1921.method_23018. The colour is fixed at 0xFFFFFFFF, so this pass never picks up the
 * fading alpha the body layer computes.
 */
package com.galnotra.scp.client.renderer.layer;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.SmileSCP;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class SmileSCPFaceGlowLayer extends GeoRenderLayer<SmileSCP> {

    // Glow Texture
    private static final class_2960 FACE = SCPMod.id("textures/entity/smile_scp_face_only.png");

    public SmileSCPFaceGlowLayer(GeoEntityRenderer<SmileSCP> renderer) {
        super(renderer);
    }

    @Override
    public void render(class_4587 poseStack, SmileSCP animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {

        // Skipped under the same method_5767 check as the body layer.
        if (animatable.method_5767())
            return;

        // Shadowy Glow Effect
        class_1921 glowRenderType = class_1921.method_23018(FACE, 0.0F, 0.0F);
        class_4588 glowBuffer = bufferSource.getBuffer(glowRenderType);

        poseStack.method_22903();
        // Unlike the body layer, the bakedModel it receives is reused. packedLight is replaced by
        // 15728880 and packedOverlay by class_4608.field_21444.
        this.getRenderer().actuallyRender(
                poseStack,
                animatable,
                bakedModel,
                glowRenderType,
                bufferSource,
                glowBuffer,
                true,
                partialTick,
                15728880,
                class_4608.field_21444,
                0xFFFFFFFF);
        poseStack.method_22909();
    }
}
