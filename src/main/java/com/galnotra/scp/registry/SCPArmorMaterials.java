/*
 * Registers the smile mask's class_1741 in class_7923.field_48976 and keeps the returned holder in
 * SMILE_MASK. The short register overload derives a single layer from the material id and
 * delegates to the full overload. The full overload builds a per-type defense map and registers
 * the material under that id.
 */
package com.galnotra.scp.registry;

import com.galnotra.scp.SCPMod;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class SCPArmorMaterials {

    /**
     * Every one of the five types gets defense 2, with enchantment value 10 and both toughness and
     * knockback resistance 0. The repair ingredient is a Supplier because SCPItems.SMILE_MASK is
     * itself built from this field. Reading it eagerly here could see null while SCPItems is still
     * initializing.
     */
    public static final class_6880<class_1741> SMILE_MASK = register(
            SCPMod.id("smile_mask"),
            2,
            2,
            2,
            2,
            2,
            10,
            class_3417.field_14581,
            0.0F,
            0.0F,
            () -> class_1856.method_8091(SCPItems.SMILE_MASK));

    private static class_6880<class_1741> register(class_2960 id, int helmet, int chestplate, int leggings, int boots, int body, int enchantmentValue, class_6880<class_3414> equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
        // The id itself is the only layer entry, so the smile_mask id yields one layer carrying
        // that same id.
        return register(id, helmet, chestplate, leggings, boots, body, enchantmentValue, equipSound, toughness, knockbackResistance, repairIngredient, List.of(new class_1741.class_9196(id)));
    }

    private static class_6880<class_1741> register(class_2960 id, int helmet, int chestplate, int leggings, int boots, int body, int enchantmentValue, class_6880<class_3414> equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient, List<class_1741.class_9196> layerList) {
        // Every armor type gets a defense entry, the body slot included.
        EnumMap<class_1738.class_8051, Integer> enumMap = new EnumMap<>(class_1738.class_8051.class);
        // EnumMap orders entries by enum order whatever the insertion order. All five types are
        // filled, so no type is left without a value.
        enumMap.put(class_1738.class_8051.field_41937, boots);
        enumMap.put(class_1738.class_8051.field_41936, leggings);
        enumMap.put(class_1738.class_8051.field_41935, chestplate);
        enumMap.put(class_1738.class_8051.field_41934, helmet);
        enumMap.put(class_1738.class_8051.field_48838, body);
        // method_47985 returns the registered holder rather than the bare material, which is the
        // class_6880 form that SmileMaskItem's constructor takes.
        return class_2378.method_47985(
                class_7923.field_48976,
                id,
                new class_1741(enumMap, enchantmentValue, equipSound, repairIngredient, layerList, toughness, knockbackResistance));
    }
}
