/*
 * Checks a smile at time 18000: its attack on a pillager with fixed swing and hit timing; that
 * neither it nor a frank picks a target under block light 15; how a wall is broken or jumped
 * depending on class_1928.field_19388; its removal after death; and its ambient volume by light.
 * The server, world and smile are instance fields, so every test starts fresh.
 */
package com.galnotra.scp.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.Game;
import com.galnotra.scp.registry.SCPEntityType;
import com.galnotra.scp.registry.SCPSoundEvents;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1604;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SmileSCPTest {
    final MinecraftServer server = Game.start(18000);
    final class_1937 world = server.world;
    final SmileSCP smile = Game.spawn(server, SCPEntityType.SMILE_SCP, 0.5, 0.5);

    @Test
    void inTheDarkItTargetsAPillagerInReachAndBitesTwentyThreeTicksAfterTheSwingThenWaitsFortyTicks() {
        // 5 blocks is inside three times the smile's width (5.4), so it swings on its first tick.
        class_1604 pillager = Game.spawn(server, class_1299.field_6105, 5.5, 0.5);
        server.tick();
        assertEquals(pillager, smile.method_5968());
        // The swing shows on the first tick. The flag is cleared by hand so the loop below sees
        // the next swing as a fresh true.
        assertTrue(smile.field_6252);
        smile.field_6252 = false;
        // Counting the first tick as 1, health stays 20 through tick 22.
        for (int tick = 2; tick <= 22; tick++) {
            server.tick();
            assertEquals(20, pillager.method_6032(), "tick " + tick);
        }
        server.tick();
        // The bite lands on tick 23, taking 12 health.
        assertEquals(8, pillager.method_6032());
        // secondSwing counts on from 23 and must stop at 41, so the next swing comes 18 ticks
        // after the bite and 40 after the first.
        int secondSwing = 23;
        while (!smile.field_6252) {
            server.tick();
            secondSwing++;
        }
        assertEquals(41, secondSwing);
    }

    @Test
    void inBrightLightNeitherMobPicksATarget() {
        FrankSCP frank = Game.spawn(server, SCPEntityType.FRANK_SCP, 0.5, 8.5);
        Game.spawn(server, class_1299.field_6105, 3.5, 0.5);
        server.addPlayer(3.5, 64, 8.5);
        // Light 15 at y 66 over the block columns of the smile (x 0, z 0) and the frank (x 0, z
        // 8).
        world.lights.put(new class_2338(0, 66, 0), 15);
        world.lights.put(new class_2338(0, 66, 8), 15);
        Game.tick(server, 20);
        assertNull(smile.method_5968());
        assertNull(frank.method_5968());
    }

    @Test
    void withMobGriefingLeavesInTheWayBreakAndStoneIsJumpedButWithoutItNothingHappens() {
        record Case(boolean griefing, class_2248 wall) {}
        // Three cases: griefing with field_10503, griefing with field_10340, and no griefing with
        // field_10503. leavesInTheWay is true only for field_10503.
        for (Case c : java.util.List.of(new Case(true, class_2246.field_10503), new Case(true, class_2246.field_10340), new Case(false, class_2246.field_10503))) {
            boolean griefing = c.griefing(), leavesInTheWay = c.wall() == class_2246.field_10503;
            world.method_8450().set(class_1928.field_19388, griefing);
            for (class_1299<? extends class_1308> type : java.util.List.of(SCPEntityType.SMILE_SCP, SCPEntityType.FRANK_SCP)) {
                // Clearing the entities makes each mob type run alone.
                world.entities.clear();
                class_1308 mob = Game.spawn(server, type, 0.5, 0.5);
                // The wall sits at x 2, two blocks ahead of the mob spawned at 0.5.
                class_2338 wall = new class_2338(2, 64, 0);
                world.method_8501(wall, c.wall().method_9564());
                Game.tick(server, 2);
                // After two ticks, an x velocity of 0.7 drives the mob into the wall while its
                // vertical field_1351 is kept; a single tick then decides the outcome.
                mob.velocity = new class_243(0.7, mob.velocity.field_1351, 0);
                server.tick();
                String what = type + " " + c;
                // The wall turns to air only with griefing and field_10503, and upward velocity
                // appears only with griefing and the other block. Without griefing, neither
                // happens.
                assertEquals(griefing && leavesInTheWay, world.method_8320(wall).method_26215(), what);
                assertEquals(griefing && !leavesInTheWay, mob.method_18798().field_1351 > 0, what);
            }
        }
    }

    @Test
    void aDeadSmileIsRemovedEightyTicksAfterDeath() {
        // A null source with 1000 damage; method_31481 is still false after 79 ticks and true
        // after the 80th, when the world no longer lists the smile.
        smile.damage(null, 1000);
        Game.tick(server, 79);
        assertFalse(smile.method_31481());
        server.tick();
        assertTrue(smile.method_31481());
        assertFalse(world.entities.contains(smile));
    }

    @Test
    void ambientSoundIsLouderInTheDark() {
        // The first call is in the dark and the second after light 15 above the smile, so the
        // volumes come in call order: 1.0, then 0.2.
        smile.method_5966();
        world.lights.put(new class_2338(0, 66, 0), 15);
        smile.method_5966();
        assertEquals(java.util.List.of(1.0F, 0.2F), world.sounds.stream().filter(s -> s.sound() == SCPSoundEvents.SMILE_SCP_AMBIENT).map(s -> s.volume()).toList());
    }
}
