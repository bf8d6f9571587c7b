/*
 * For each mod mob, at time 6000, asks its navigation for a path to a pillager spawned at x 6.5
 * and checks every point's x against its node's x. It then ticks 60 times and expects the
 * navigation to report done with the mob near x 7.
 */
package com.galnotra.scp.entity.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.Game;
import com.galnotra.scp.registry.SCPEntityType;

import java.util.List;

import net.minecraft.class_11;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class PathfindingTest {
    @Test
    void bothMobsWalkToATargetAlongPointsOffsetByTheirWidth() {
        MinecraftServer server = Game.start(6000);
        for (class_1299<? extends class_1308> type : List.of(SCPEntityType.SMILE_SCP, SCPEntityType.FRANK_SCP)) {
            // Clearing the entities drops the previous loop's mob and pillager.
            server.world.entities.clear();
            class_1308 mob = Game.spawn(server, type, 0.5, 0.5);
            mob.method_5942().method_6335(Game.spawn(server, class_1299.field_6105, 6.5, 0.5), 1.0);
            class_11 path = mob.method_5942().method_6345();
            // Width 1.8: floor(2.8) / 2 = 1 block from the node corner.
            for (int i = 0; i < path.method_38(); i++) assertEquals(path.method_40(i).field_40 + 1.0, path.method_47(mob, i).field_1352);
            Game.tick(server, 60);
            assertTrue(mob.method_5942().method_6357(), type.toString());
            // Within 0.9 of 7.0, so the mob ends between x 6.1 and 7.9, around the pillager at
            // 6.5.
            assertEquals(7.0, mob.method_23317(), 0.9);
        }
    }
}
