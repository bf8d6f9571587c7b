package com.galnotra.scp.entity.misc;

import net.minecraft.class_13;
import net.minecraft.class_14;
import net.minecraft.class_1308;
import net.minecraft.class_1409;
import net.minecraft.class_1937;

/**
 * Ground navigation whose path finder is an MMPathFinder, so path points are offset by the mob's width.
 */
public class MMPathNavigatorGround extends class_1409 {
    public MMPathNavigatorGround(class_1308 mob, class_1937 level) {
        super(mob, level);
    }

    @Override
    protected class_13 method_6336(int maxVisitedNodes) {
        // The field is set before the finder is built, so the navigator and the MMPathFinder share
        // one node maker instance.
        this.field_6678 = new class_14();
        return new MMPathFinder(this.field_6678, maxVisitedNodes);
    }
}
