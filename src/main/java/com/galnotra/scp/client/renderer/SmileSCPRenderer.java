/*
 * Client renderer for the Smile mob that draws it with SmileSCPModel and stacks a body layer and
 * then a face glow layer over the base pass.
 */
package com.galnotra.scp.client.renderer;

import com.galnotra.scp.client.model.SmileSCPModel;
import com.galnotra.scp.client.renderer.layer.SmileSCPBodyLayer;
import com.galnotra.scp.client.renderer.layer.SmileSCPFaceGlowLayer;
import com.galnotra.scp.entity.SmileSCP;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class SmileSCPRenderer extends GeoEntityRenderer<SmileSCP> {

    public SmileSCPRenderer(class_5617.class_5618 context) {
        super(context, new SmileSCPModel());
        field_4673 = 1f;
        // Layers render after the base model in the order they are added, so the face glow is
        // drawn after the body layer.
        addRenderLayer(new SmileSCPBodyLayer(this));
        addRenderLayer(new SmileSCPFaceGlowLayer(this));
    }

    @Override
    public float getMotionAnimThreshold(SmileSCP object) {
        return 0.001F;
    }

    @Override
    protected float getDeathMaxRotation(SmileSCP animatable) {
        return 0;
    }

    @Override
    public void method_3936(SmileSCP entity, float entityYaw, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 bufferSource, int packedLight) {
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
