/*
 * An armor item for the smile mask, with a static tick hook that takes a player and a level. On
 * the server side, tick plays SMILE_SCP_AMBIENT at the player's block position when method_8510 is
 * a multiple of 200 and the head-slot stack holds any SmileMaskItem.
 */
package com.galnotra.scp.item;

import com.galnotra.scp.registry.SCPSoundEvents;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

public class SmileMaskItem extends class_1738 {

    public SmileMaskItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Repair accepts only stacks of class_1802.field_8614, and the stack being repaired is not
        // inspected.
        return ingredient.method_31574(class_1802.field_8614);
    }

    public static void tick(class_1657 player, class_1937 level) {
        // method_8608 is true on the client, so the sound is issued only from the server side,
        // with a null first argument.
        if (!level.method_8608()) {
            // If method_8510 steps through 199, 200 and 201, only 200 passes. The sound therefore
            // sounds only when tick happens to be called on an exact multiple.
            if (level.method_8510() % 200 == 0) {
                class_1799 helmet = player.method_6118(class_1304.field_6169);
                if (helmet.method_7909() instanceof SmileMaskItem) {
                    level.method_8396(null, player.method_24515(), SCPSoundEvents.SMILE_SCP_AMBIENT, class_3419.field_15248, 1.0F, 1.0F);
                }
            }
        }
    }
}
