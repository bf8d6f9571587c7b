/*
 * Client renderer for the Frank mob that draws it with FrankSCPModel plus GeckoLib's auto-glowing
 * layer, which adds an emissive pass from a glowmask texture.
 */
package com.galnotra.scp.client.renderer;

import com.galnotra.scp.client.model.FrankSCPModel;
import com.galnotra.scp.entity.FrankSCP;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

@Environment(EnvType.CLIENT)
public class FrankSCPRenderer extends GeoEntityRenderer<FrankSCP> {

    public FrankSCPRenderer(class_5617.class_5618 context) {
        super(context, new FrankSCPModel());
        field_4673 = 1f;
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public float getMotionAnimThreshold(FrankSCP object) {
        return 0.001F;
    }

    @Override
    public void method_3936(FrankSCP entity, float entityYaw, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 bufferSource, int packedLight) {
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
