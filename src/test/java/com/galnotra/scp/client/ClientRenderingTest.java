/*
 * Drives the client render pass frame by frame over a world at time 18000 with one smile in it,
 * and checks animation controllers, step and attack sounds, bone rotations, the alpha of the
 * smile's body layer, and armour render layers. Each frame raises every entity's field_6012 by one
 * and then calls ClientPass.render. The helpers read draws recorded in ClientPass.DRAWN and sounds
 * kept on the world. Controllers come from each entity's instance cache, and bones from the
 * renderer registered for its type.
 */
package com.galnotra.scp.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.scp.Game;
import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.FrankSCP;
import com.galnotra.scp.entity.SmileSCP;
import com.galnotra.scp.registry.SCPEntityType;
import com.galnotra.scp.registry.SCPItems;
import com.galnotra.scp.registry.SCPSoundEvents;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4597;
import net.minecraft.class_6880;
import net.minecraft.client.ClientPass;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientRenderingTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * server and its own smile at 0.5, 0.5.
     */
    final MinecraftServer server = Game.start(18000);
    final class_1937 world = server.world;
    final SmileSCP smile = Game.spawn(server, SCPEntityType.SMILE_SCP, 0.5, 0.5);

    @Test
    void aMovingSmileRunsAndStepsOnlyOnTheGround() {
        // An x velocity of 0.2 with onGround true is the moving, grounded case. After 12 frames
        // exactly one step sound has played, and 20 more frames off the ground add none.
        smile.velocity = new class_243(0.2, 0, 0);
        smile.onGround = true;
        frames(12);
        assertEquals("animation.sf_scp.smile_scp.run", controller(smile, "controller").getCurrentRawAnimation().name());
        assertEquals(1, heard(class_3417.field_22262));
        smile.onGround = false;
        frames(20);
        assertEquals(1, heard(class_3417.field_22262));
    }

    @Test
    void aSwingPlaysBiteOrSwipeOnceThenTheAttackControllerStops() {
        // Setting field_6252 by hand starts a swing. One frame later the attack controller is
        // running and the flag has been cleared, so a single swing starts the animation only once.
        smile.field_6252 = true;
        frames(1);
        AnimationController<?> attack = controller(smile, "attack_controller");
        assertEquals(AnimationController.State.RUNNING, attack.getAnimationState());
        assertFalse(smile.field_6252);
        // After 30 more frames the controller has stopped. The bite and swipe counts are summed,
        // so which of the two played is not pinned.
        frames(30);
        assertEquals(AnimationController.State.STOPPED, attack.getAnimationState());
        assertEquals(1, heard(SCPSoundEvents.SMILE_SCP_BITE) + heard(SCPSoundEvents.SMILE_SCP_SWIPE));
    }

    @Test
    void theChestTwistsTowardTheBodyHeadDifference() {
        // Both fields are set to 40. The bone's rotY equals getChestRotation times 0.017453292 (pi
        // / 180), so the chest value is held in degrees and converted to radians for the bone.
        smile.field_6283 = smile.field_6220 = 40;
        frames(1);
        assertEquals(1.125F, smile.getChestRotation(), 1e-4);
        assertEquals(1.125F * 0.017453292F, bone(smile, "chest").getRotY(), 1e-6);
    }

    @Test
    void theBodyLayerFadesWithDaylightLightAndAttacking() {
        assertEquals(1.0, bodyAlpha(), 0.02); // midnight, dark
        world.timeOfDay = 6000;
        assertEquals(0.0, bodyAlpha(), 0.02); // noon under open sky
        // Turning method_19540 on brings noon's 0 back to 1. It is turned off again so it cannot
        // hide the evening case.
        smile.method_19540(true);
        assertEquals(1.0, bodyAlpha(), 0.02);
        smile.method_19540(false);
        // Light goes at block 0, 64, 0, under the smile standing at 0.5, 0.5.
        world.timeOfDay = 13351;
        world.lights.put(new class_2338(0, 64, 0), 15);
        assertEquals(0.25, bodyAlpha(), 0.02); // half way through the evening fade, dimmed by block light 15 of 30
        // Stone at height 80 lies in the same column, so only the roof differs from the case
        // before it.
        world.method_8501(new class_2338(0, 80, 0), class_2246.field_10340.method_9564());
        assertEquals(0.5, bodyAlpha(), 0.02); // roofed
    }

    @Test
    void twoSmilesEachFadeTowardTheirOwnAlpha() {
        world.timeOfDay = 6000;
        // A second smile, 8 blocks away and with method_19540 on, is spawned after the first. If
        // both shared one alpha, the two reads below would agree.
        Game.spawn(server, SCPEntityType.SMILE_SCP, 8.5, 0.5).method_19540(true);
        assertEquals(1.0, bodyAlpha(1), 0.02); // the attacking one, drawn last
        assertEquals(0.0, bodyAlpha(2), 0.02); // the first one, at noon under open sky
    }

    @Test
    void franksHeadFollowsPitchAndYawUnlessAttackingAndAStunnedFrankPlaysStunned() {
        // Pitch field_5965 30 becomes head rotX in radians. Head rotZ gets 40, the difference of
        // field_6241 50 and field_6283 10.
        FrankSCP frank = Game.spawn(server, SCPEntityType.FRANK_SCP, 5.5, 0.5);
        frank.field_5965 = 30;
        frank.field_6241 = 50;
        frank.field_6283 = 10;
        frames(1);
        assertEquals(30 * 0.017453292F, bone(frank, "head").getRotX(), 1e-6);
        assertEquals(40 * 0.017453292F, bone(frank, "head").getRotZ(), 1e-6);
        // With method_19540 on, rotX drops to 0 on the next frame.
        frank.method_19540(true);
        frames(1);
        assertEquals(0, bone(frank, "head").getRotX());
        // Status byte 39, sent through method_8421, switches the controller to the stunned
        // animation by the next frame; FrankSCPTest sends the same byte on the server side.
        world.method_8421(frank, (byte) 39);
        frames(1);
        assertEquals("animation.sf_scp.frank.stunned", controller(frank, "controller").getCurrentRawAnimation().name());
    }

    @Test
    void theMaskDrawsWithTheEyesRenderTypeAndOtherHelmetsAsUsual() {
        class_3222 player = server.addPlayer(3.5, 64, 0.5);
        player.method_31548().field_7548.set(3, new class_1799(SCPItems.SMILE_MASK));
        // The mask draws its own layer_1 texture, under the mod namespace, with the "eyes" type.
        assertEquals(List.of(new class_1921("eyes", SCPMod.id("textures/models/armor/smile_mask_layer_1.png"))), armorDraws());
        class_2960 iron = class_2960.method_60655("minecraft", "iron");
        // An armour material built by hand with only the iron layer id and zeroes, enough to
        // derive the vanilla path iron_layer_1.
        class_1741 material = new class_1741(Map.of(), 0, null, null, List.of(new class_1741.class_9196(iron)), 0, 0);
        player.method_31548().field_7548.set(3, new class_1799(new class_1738(new class_6880.class_6883<>(material), class_1738.class_8051.field_41934, new class_1792.class_1793())));
        // A plain helmet in the same slot 3 uses armorCutoutNoCull, so only the mask gets the eyes
        // type.
        assertEquals(List.of(class_1921.armorCutoutNoCull(class_2960.method_60655("minecraft", "textures/models/armor/iron_layer_1.png"))), armorDraws());
    }

    private void frames(int frames) {
        for (int i = 0; i < frames; i++) {
            // field_6012 is raised before each render so that animation timing sees a new tick
            // every frame.
            world.entities.forEach(e -> e.field_6012++);
            ClientPass.render(world, 0);
        }
    }

    private float bodyAlpha() {
        return bodyAlpha(1);
    }

    /**
     * Clears the recorded draws and renders 100 frames so a fading alpha can settle. It keeps only
     * the draws of the smile body texture; fromLast 1 picks the last of them and 2 the one before.
     * The top 8 bits of colour are the alpha, so 0xFF gives 255 / 255 = 1.0 and 0x40 gives 64 /
     * 255, about 0.25.
     */
    private float bodyAlpha(int fromLast) {
        ClientPass.DRAWN.draws.clear();
        frames(100);
        List<class_4597.Draw> body = ClientPass.DRAWN.draws.stream().filter(d -> d.layer().texture().path().equals("textures/entity/smile_scp.png")).toList();
        return (body.get(body.size() - fromLast).colour() >>> 24) / 255F;
    }

    /**
     * A single render, with draws kept only where the texture path starts with
     * textures/models/armor/, so body layers are left out.
     */
    private List<class_1921> armorDraws() {
        ClientPass.DRAWN.draws.clear();
        ClientPass.render(world, 0);
        return ClientPass.DRAWN.draws.stream().map(class_4597.Draw::layer).filter(l -> l.texture().path().startsWith("textures/models/armor/")).toList();
    }

    private long heard(class_3414 sound) {
        return world.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static AnimationController<?> controller(GeoEntity entity, String name) {
        return entity.getAnimatableInstanceCache().controllers().get(name);
    }

    private static GeoBone bone(class_1297 entity, String name) {
        // Reads the named bone from the model of the renderer registered for the entity's type, so
        // it holds the values from the last render of that type.
        return ((GeoEntityRenderer<?>) ClientPass.RENDERERS.get(entity.type)).getGeoModel().getAnimationProcessor().getBone(name);
    }
}
