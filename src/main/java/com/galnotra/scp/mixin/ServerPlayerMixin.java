/*
 * At the start of every method_5773 call on a class_3222, sets the method_5648 flag to true while
 * armor index 3 holds SCPItems.SMILE_MASK. Otherwise it clears the flag, unless
 * class_1294.field_5905 is active, in which case it leaves the flag alone.
 */
package com.galnotra.scp.mixin;

import com.galnotra.scp.registry.SCPItems;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerMixin {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void scp$updateInvisibilityStatus(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        // Index 3 is treated as the helmet, so the armor list must have at least four entries.
        class_1799 helmet = player.method_31548().field_7548.get(3);
        if (helmet.method_31574(SCPItems.SMILE_MASK)) {
            player.method_5648(true);
        } else if (!player.method_6059(class_1294.field_5905)) {
            player.method_5648(false);
        }
    }
}
