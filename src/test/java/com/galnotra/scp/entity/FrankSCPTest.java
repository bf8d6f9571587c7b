/*
 * Runs a frank on a server at time 18000 and checks targeting, speed, swing timing and damage
 * against a player, dropping the target once the player is removed, and a stun from status byte
 * 39. The server and frank are instance fields, so each test starts fresh.
 */
package com.galnotra.scp.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.Game;
import com.galnotra.scp.registry.SCPEntityType;

import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class FrankSCPTest {
    final MinecraftServer server = Game.start(18000);
    final FrankSCP frank = Game.spawn(server, SCPEntityType.FRANK_SCP, 0.5, 0.5);

    @Test
    void inTheDarkItSprintsAtAPlayerAndHitsWithinTwiceItsWidthEighteenTicksAfterTheSwing() {
        // 4.5 blocks is beyond twice the frank's width (3.6): it must close in before swinging.
        class_3222 player = server.addPlayer(5.0, 64, 0.5);
        // After one tick the player is already method_5968, but no swing has started.
        server.tick();
        assertEquals(player, frank.method_5968());
        assertFalse(frank.field_6252);
        while (!frank.field_6252) server.tick();
        // Compared against 3.6 squared plus 0.6, that is 13.56.
        assertTrue(frank.method_5858(player) <= 3.6 * 3.6 + 0.6);
        // The speed attribute is 0.27 while chasing and 0.175 once the target is gone.
        assertEquals(0.27, speed());
        assertTrue(frank.method_5624());
        // Health stays 20 for 16 ticks after the tick the swing appeared, then falls by 12 to 8 on
        // the 17th.
        Game.tick(server, 16);
        assertEquals(20, player.method_6032());
        server.tick();
        assertEquals(8, player.method_6032());
        // The flag is cleared by hand so the next swing shows as a fresh true. It comes 23 ticks
        // after the hit, so swings are 17 + 23 = 40 ticks apart.
        frank.field_6252 = false;
        Game.tick(server, 22);
        assertFalse(frank.field_6252);
        server.tick();
        assertTrue(frank.field_6252);

        // Two ticks after method_5650 removes the player, the target is null and both speed and
        // method_5624 are back to their idle values.
        player.method_5650(class_1297.class_5529.field_26998);
        Game.tick(server, 2);
        assertNull(frank.method_5968());
        assertEquals(0.175, speed());
        assertFalse(frank.method_5624());
    }

    @Test
    void statusThirtyNineStunsItForSixtyTicks() {
        // The player is added only after the status is sent.
        Game.tick(server, 2);
        server.world.method_8421(frank, (byte) 39);
        class_3222 player = server.addPlayer(5.0, 64, 0.5);
        double x = frank.method_23317();
        // Through 59 ticks method_6057 is false. On tick 60 there is still no target and x has not
        // changed, and tick 61 picks the player.
        Game.tick(server, 59);
        assertFalse(frank.method_6057(player));
        server.tick();
        assertNull(frank.method_5968());
        assertEquals(x, frank.method_23317());
        server.tick();
        assertEquals(player, frank.method_5968());
        assertTrue(frank.method_6057(player));
    }

    private double speed() {
        // Current value of the class_5134.field_23719 attribute.
        return frank.method_5996(class_5134.field_23719).method_6194();
    }
}
