/*
 * Constructs the mod's four items and registers each in class_7923.field_41178 under the mod
 * namespace. Initializing this class pulls in SCPArmorMaterials and SCPEntityType first. As a
 * result, the armor material, both entity types and their spawn modifications exist before the
 * items that refer to them.
 */
package com.galnotra.scp.registry;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.item.RageEssenceItem;
import com.galnotra.scp.item.SmileMaskItem;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public class SCPItems {
    /**
     * The mask uses the class_1738.class_8051.field_41934 type, the same key that holds the helmet
     * value in SCPArmorMaterials. It passes 60 to method_7895 and 1 to method_7889.
     */
    public static final class_1792 SMILE_MASK = registerItem("smile_mask", new SmileMaskItem(SCPArmorMaterials.SMILE_MASK, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(60).method_7889(1)));
    /**
     * method_7889 gets 64 here, against 1 for the mask. The class_4174 is built from 4 and 0.6F
     * plus two argumentless flag calls.
     */
    public static final class_1792 RAGE_ESSENCE = registerItem("rage_essence", new RageEssenceItem((new class_1792.class_1793()).method_7889(64).method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.6F).method_19240().method_19242())));
    public static final class_1792 SMILE_SCP_SPAWN_EGG = registerItem("smile_scp_spawn_egg", new class_1826(SCPEntityType.SMILE_SCP, 657930, 16777215, new class_1792.class_1793()));
    public static final class_1792 FRANK_SCP_SPAWN_EGG = registerItem("frank_scp_spawn_egg", new class_1826(SCPEntityType.FRANK_SCP, 10172176, 16751502, new class_1792.class_1793()));

    /**
     * Returns the item that was registered, so each field and the registry refer to the same
     * instance.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, SCPMod.id(name), item);
    }
}
