/*
 * Intercepts method_23192 of class_970 at its start. When the texture path contains "smile_mask",
 * it draws the model itself, using a buffer from class_1921.method_23026 for that texture and the
 * fixed overlay class_4608.field_21444. It then cancels the call so the original body never runs.
 * Every other texture falls through untouched.
 */
package com.galnotra.scp.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public class HumanoidArmorLayerMixin<T extends class_1309, A extends class_572<T>> {

    @Inject(method = "method_23192", at = @At("HEAD"), cancellable = true)
    private void scp$renderModel(class_4587 poseStack, class_4597 multiBufferSource, int light, A humanoidModel, int overlay, class_2960 texture, CallbackInfo ci) {
        // This is a substring test on the path only, so any texture whose path includes smile_mask
        // takes this branch, whatever its namespace.
        if (texture.method_12832().contains("smile_mask")) {
            class_4588 vertexConsumer = multiBufferSource.getBuffer(class_1921.method_23026(texture));
            humanoidModel.method_60879(poseStack, vertexConsumer, light, class_4608.field_21444);
            // This stops the original method from drawing the model a second time, and it works
            // only because the injection is declared cancellable = true.
            ci.cancel();
        }
    }
}
