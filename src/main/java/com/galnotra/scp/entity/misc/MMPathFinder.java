package com.galnotra.scp.entity.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1950;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_8;
import net.minecraft.class_9;

/**
 * Pathfinder whose paths report node positions offset according to the mob's width.
 */
public class MMPathFinder extends class_13 {
    public MMPathFinder(class_8 processor, int maxVisitedNodes) {
        super(processor, maxVisitedNodes);
    }

    /**
     * Wraps the found path in a patched path object whose reported node positions depend on the mob's width.
     */
    @Override
    public class_11 method_52(class_1950 regionIn, class_1308 mob, Set<class_2338> targetPositions, float maxRange, int accuracy, float searchDepthMultiplier) {
        // A null result is passed through unchanged, so callers still see that no path was found.
        class_11 path = super.method_52(regionIn, mob, targetPositions, maxRange, accuracy, searchDepthMultiplier);
        if (path == null) {
            return null;
        }
        return new PatchedPath(path);
    }



    /**
     * Overrides the entity position at a node, offsetting it by half of the entity's width rounded down plus one.
     */
    static class PatchedPath extends class_11 {
        public PatchedPath(class_11 original) {
            // The path is rebuilt from the original's node list, its target and whether it reaches
            // the target, so only the position reporting changes.
            super(copyPathPoints(original), original.method_48(), original.method_21655());
        }

        @Override
        public class_243 method_47(class_1297 entity, int index) {
            class_9 node = this.method_40(index);
            // The offset is the floor of the width plus one, then halved. A width of 0.6 gives
            // 0.5, which puts the point at the block centre, and a width of 2.5 gives 1.5.
            double x = node.field_40 + class_3532.method_15375(entity.method_17681() + 1.0F) * 0.5D;
            // The y value is the node's own, with no offset.
            double y = node.field_39;
            double z = node.field_38 + class_3532.method_15375(entity.method_17681() + 1.0F) * 0.5D;
            return new class_243(x, y, z);
        }

        /**
         * Builds a new list holding the original's nodes in order; the node objects are the same
         * ones, not copies.
         */
        private static List<class_9> copyPathPoints(class_11 original) {
            List<class_9> points = new ArrayList<>();
            for (int i = 0; i < original.method_38(); i++) {
                points.add(original.method_40(i));
            }
            return points;
        }
    }
}
