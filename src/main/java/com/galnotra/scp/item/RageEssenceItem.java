/*
 * Handles this item's method_7861 call. The superclass call always runs first. A class_3222 user
 * is then credited through a criterion and a statistic, and is given three class_1293 entries,
 * each built with 6000 and 0. It also gets 80 passed to method_7906 on method_7357. Forty particle
 * bursts and the ESSENCE_ROAR sound are then sent from the centre of its bounding box. Any other
 * class_1309 gets only the superclass behaviour, and the same stack object is returned in every
 * case.
 */
package com.galnotra.scp.item;

import com.galnotra.scp.registry.SCPSoundEvents;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

import org.jetbrains.annotations.NotNull;

public class RageEssenceItem extends class_1792 {

    public RageEssenceItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    @NotNull
    public class_1799 method_7861(class_1799 itemStack, class_1937 level, class_1309 livingEntity) {
        // The superclass result is dropped, and the stack it may have changed is the one handed
        // back at the end.
        super.method_7861(itemStack, level, livingEntity);

        // Only class_3222 entities take this branch. The class_3218 cast below relies on such an
        // entity's level being a class_3218, and would throw ClassCastException otherwise.
        if (livingEntity instanceof class_3222 player) {
            // Server stuff
            class_174.field_1198.method_8821(player, itemStack);
            player.method_7259(class_3468.field_15372.method_14956(this));

            player.method_6092(new class_1293(class_1294.field_5910, 6000, 0));
            player.method_6092(new class_1293(class_1294.field_5904, 6000, 0));
            player.method_6092(new class_1293(class_1294.field_5924, 6000, 0));
            player.method_7357().method_7906(this, 80);

            // Particles and sound sent to nearby clients
            class_243 center = player.method_5829().method_1005();
            Random rnd = new Random();
            for (int i = 0; i < 40; i++) {
                // Each axis gets a fresh Gaussian sample scaled to standard deviation 0.2, so
                // about two thirds of the offsets fall within ±0.2 and each of the 40 bursts
                // differs.
                double deltaX = rnd.nextGaussian() * 0.2D;
                double deltaY = rnd.nextGaussian() * 0.2D;
                double deltaZ = rnd.nextGaussian() * 0.2D;
                ((class_3218) level).method_14199(class_2398.field_11203, center.field_1352, center.field_1351, center.field_1350, 1, deltaX, deltaY, deltaZ, 0.1D);
                level.method_43128(null, center.field_1352, center.field_1351, center.field_1350, SCPSoundEvents.ESSENCE_ROAR, player.method_5634(), 1.0F, 1.0F);
            }
        }

        return itemStack;
    }

}
