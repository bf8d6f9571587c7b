package com.galnotra.scp.entity.misc;

import net.minecraft.class_1308;
import net.minecraft.class_1330;

/**
 * Body control of the mod's mobs.
 */
public class SmartBodyHelper extends class_1330 {
    /**
     * Overrides nothing, so it behaves exactly as the class it extends.
     */
    public SmartBodyHelper(class_1308 mob) {
        super(mob);
    }
}
