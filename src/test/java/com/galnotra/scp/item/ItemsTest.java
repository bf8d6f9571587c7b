/*
 * Checks the rage essence when eaten and the smile mask worn in slot 3 of field_7548, on a player
 * at time 6000. For the mask it covers method_5767 while worn and when an invisibility effect is
 * also present, an ambient sound every 200 ticks that only the wearer hears, and repair material.
 * The server, player and mask stack are instance fields, so every test starts fresh.
 */
package com.galnotra.scp.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.Game;
import com.galnotra.scp.registry.SCPItems;
import com.galnotra.scp.registry.SCPSoundEvents;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ItemsTest {
    final MinecraftServer server = Game.start(6000);
    final class_3222 player = server.addPlayer(0.5, 64, 0.5);
    final class_2371<class_1799> armor = player.method_31548().field_7548;
    final class_1799 mask = new class_1799(SCPItems.SMILE_MASK);

    @Test
    void eatingRageEssenceWhenFullGivesEffectsCooldownCriterionStatParticlesAndRoars() {
        // A stack of 2 is eaten while the player is full; one item is used, leaving 1.
        class_1799 stack = new class_1799(SCPItems.RAGE_ESSENCE, 2);
        assertTrue(player.eat(stack));
        // Each of the three effects lasts 6000; the essence also gets an 80 tick cooldown and one
        // count in the method_14956 stat.
        for (var effect : List.of(class_1294.field_5910, class_1294.field_5904, class_1294.field_5924)) assertEquals(6000, player.effects.get(effect).duration);
        assertEquals(80, player.method_7357().cooldowns.get(SCPItems.RAGE_ESSENCE));
        // The criterion keeps the arguments of each trigger call, and the player must be the first
        // argument of the first call.
        assertSame(player, class_174.field_1198.triggered.get(0)[0]);
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(SCPItems.RAGE_ESSENCE)));
        assertEquals(40, server.world.particles.size());
        assertEquals(40, heard(SCPSoundEvents.ESSENCE_ROAR).size());
        assertEquals(1, stack.method_7947());
    }

    @Test
    void theMaskMakesItsWearerInvisibleUntilTakenOff() {
        armor.set(3, mask);
        server.tick();
        assertTrue(player.method_5767());
        // Taking the mask off means setting class_1799.field_8037; one tick is needed before
        // method_5767 follows the change.
        armor.set(3, class_1799.field_8037);
        server.tick();
        assertFalse(player.method_5767());
    }

    @Test
    void anInvisibilityEffectKeepsThePlayerInvisibleWhenTheMaskComesOff() {
        armor.set(3, mask);
        server.tick();
        // class_1294.field_5905 is added for 100 ticks while the mask is still on, so method_5767
        // stays true after the mask comes off.
        player.method_6092(new class_1293(class_1294.field_5905, 100, 0));
        armor.set(3, class_1799.field_8037);
        server.tick();
        assertTrue(player.method_5767());
    }

    @Test
    void onlyTheWearerHearsTheSmileEveryTwoHundredTicks() {
        // A second player at x 20.5 hears nothing: both recorded sounds carry x 0.5, the wearer's
        // position, and 400 ticks give two.
        server.addPlayer(20.5, 64, 0.5);
        armor.set(3, mask);
        Game.tick(server, 400);
        assertEquals(List.of(0.5, 0.5), heard(SCPSoundEvents.SMILE_SCP_AMBIENT).stream().map(s -> s.x()).toList());
    }

    @Test
    void onlyPhantomMembraneRepairsTheMask() {
        // Only two items are tried: class_1802.field_8614 repairs the mask and field_8288 does
        // not.
        assertTrue(SCPItems.SMILE_MASK.method_7878(mask, new class_1799(class_1802.field_8614)));
        assertFalse(SCPItems.SMILE_MASK.method_7878(mask, new class_1799(class_1802.field_8288)));
    }

    private List<net.minecraft.class_1937.Sound> heard(class_3414 sound) {
        return server.world.sounds.stream().filter(s -> s.sound() == sound).toList();
    }
}
