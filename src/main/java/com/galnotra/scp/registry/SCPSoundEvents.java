/*
 * Declares the mod's sound events. Each name becomes an id in the mod namespace, a class_3414 is
 * created from that id with method_47908, and it is registered under the same id, so the registry
 * key and the event's own id always match.
 */
package com.galnotra.scp.registry;

import com.galnotra.scp.SCPMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class SCPSoundEvents {

    /**
     * Names are dotted paths. ESSENCE_ROAR is played by RageEssenceItem, and SMILE_SCP_AMBIENT is
     * played by SmileMaskItem.tick.
     */
    public static final class_3414 ESSENCE_ROAR = registerSoundEvent("item.rage_essence.roar");

    public static final class_3414 SMILE_SCP_AMBIENT = registerSoundEvent("entity.smile_scp.ambient");
    public static final class_3414 SMILE_SCP_DEATH = registerSoundEvent("entity.smile_scp.death");
    public static final class_3414 SMILE_SCP_BITE = registerSoundEvent("entity.smile_scp.bite");
    public static final class_3414 SMILE_SCP_SWIPE = registerSoundEvent("entity.smile_scp.swipe");


    public static final class_3414 FRANK_SCP_AMBIENT = registerSoundEvent("entity.frank_scp.ambient");
    public static final class_3414 FRANK_SCP_DEATH = registerSoundEvent("entity.frank_scp.death");
    public static final class_3414 FRANK_SCP_BITE = registerSoundEvent("entity.frank_scp.bite");
    public static final class_3414 FRANK_SCP_SLAM = registerSoundEvent("entity.frank_scp.slam");

    /**
     * Registration runs during static initialization, so the first access to any field registers
     * all nine events at once.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = SCPMod.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
