/*
 * Draws the body with a fading translucency. Each frame it derives a target alpha from the light
 * at the entity's position, the level's day time and method_6510, then eases a per-entity stored
 * alpha toward it. The result goes into the top byte of the colour passed to actuallyRender, using
 * TEXTURE and SmileSCP.MODEL rather than the model and render type it receives.
 */
package com.galnotra.scp.client.renderer.layer;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.SmileSCP;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1921;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class SmileSCPBodyLayer extends GeoRenderLayer<SmileSCP> {

    public static final class_2960 TEXTURE = SCPMod.id("textures/entity/smile_scp.png");

    public SmileSCPBodyLayer(GeoRenderer<SmileSCP> entityRendererIn) {
        super(entityRendererIn);
    }

    public static class_2960 currentTexture(SmileSCP entity) { return TEXTURE; }
    public static class_2960 currentModel(SmileSCP animatable) { return SmileSCP.MODEL; }
    public static class_1921 renderType(class_2960 resourceLocation) { return class_1921.method_23580(resourceLocation); }

    /**
     * Last eased alpha for each entity; the WeakHashMap does not keep an entity reachable once
     * nothing else refers to it.
     */
    private final Map<SmileSCP, Float> previousAlpha = new WeakHashMap<>();

    @Override
    public void render(class_4587 poseStack, SmileSCP animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {

        // When method_5767 is true nothing is drawn and the stored alpha is not updated, so fading
        // later resumes from the old value.
        if (animatable.method_5767())
            return;

        // Additional Fading
        class_2338 pos = animatable.method_24515();

        boolean canSeeSky = animatable.method_37908().method_22348(pos);

        int blockLight = animatable.method_37908().method_8314(class_1944.field_9282, pos);
        int skyLight = animatable.method_37908().method_8314(class_1944.field_9284, pos);

        // Both light values summed and scaled by 30, so 15 + 15 gives 1.0 and 6 + 0 gives 0.2; the
        // clamp keeps other sums within 0..1.
        float rawLightLevel = (blockLight + skyLight) / 30.0f;
        rawLightLevel = Math.max(0.0f, Math.min(1.0f, rawLightLevel));

        float dayTime = (animatable.method_37908().method_8532() % 24000);
        float targetAlpha;

        // method_6510 overrides light and time: the target is always full alpha.
        if (animatable.method_6510()) {
            targetAlpha = 1.0f;
        } else if (canSeeSky) {
            if (dayTime < 13000f) {
                targetAlpha = 0.0f;
            } else if (dayTime < 13702f) {
                // Ramps from 0 to 1 over 702 ticks; day time 13351 gives 351 / 702 = 0.5.
                targetAlpha = (dayTime - 13000f) / 702f;
            } else if (dayTime < 22300f) {
                targetAlpha = 1.0f;
            } else if (dayTime <= 22812f) {
                // Ramps back from 1 to 0 over 512 ticks, meeting the 1.0 band at 22300; 22556
                // gives 256 / 512 = 0.5.
                targetAlpha = (22812f - dayTime) / 512f;
            } else {
                targetAlpha = 0.0f;
            }
            // Light dims the time-based value further: 0.5 with a light level of 0.4 becomes 0.5 ×
            // 0.6 = 0.3.
            targetAlpha *= 1.0f - rawLightLevel;
        } else {
            // Without sky access, time is ignored and only darkness counts.
            targetAlpha = 1.0f - rawLightLevel;
        }

        float transitionSpeed = 0.05f;
        // Moves 5% of the remaining gap each frame, so the alpha eases toward the target rather
        // than jumping. Each entity keeps its own value, starting at 0.
        float previous = previousAlpha.getOrDefault(animatable, 0.0f);
        float alpha = previous + (targetAlpha - previous) * transitionSpeed;
        alpha = Math.max(0.0f, Math.min(1.0f, alpha));
        previousAlpha.put(animatable, alpha);

        // Alpha 0.5 gives byte 127, so color becomes 0x7FFFFFFF, a white tint carrying that alpha.
        int alphaByte = ((int)(alpha * 255)) & 0xFF;
        int color = (alphaByte << 24) | 0xFFFFFF;

        // The incoming bakedModel and renderType are replaced by the model from currentModel and a
        // render type built from currentTexture.
        BakedGeoModel model = this.getGeoModel().getBakedModel(currentModel(animatable));
        renderType = renderType(currentTexture(animatable));
        class_4588 vertexConsumer = bufferSource.getBuffer(renderType);

        poseStack.method_22903();
        // The incoming packedLight is not used; the fixed value 15728880 is passed in its place.
        this.getRenderer().actuallyRender(
                poseStack, animatable, model, renderType,
                bufferSource, vertexConsumer,
                true, partialTick,
                15728880,
                packedOverlay,
                color
        );
        poseStack.method_22909();
    }
}
