/*
 * Hostile mob with GeckoLib animations whose behaviour depends on light. Two counters,
 * attackCooldown and stunnedTick, count down every tick in method_5773. Event byte 39 sets
 * stunnedTick to 60, which forces method_6062 true, makes method_6057 false and selects STUNNED.
 * method_6007 writes movement speed 0.27 while method_5968 is non-null and 0.175 otherwise, and
 * method_5958 turns that speed into the method_5728 flag. FrankSCPAttackGoal swings, lands its hit
 * 18 ticks later and sets a 40-tick attackCooldown. A brightness of 0.5 or more keeps
 * FrankSCPTargetGoal from starting and can randomly end a chase.
 */
package com.galnotra.scp.entity;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.misc.MMPathNavigatorGround;
import com.galnotra.scp.entity.misc.SmartBodyHelper;
import com.galnotra.scp.registry.SCPSoundEvents;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1330;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FrankSCP extends class_1588 implements GeoEntity {

    public static final class_2960 MODEL = SCPMod.id("geo/entity/frank_scp.geo.json");

    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.sf_scp.frank.idle");
    protected static final RawAnimation BITE = RawAnimation.begin().thenPlay("animation.sf_scp.frank.bite");
    protected static final RawAnimation SLAM = RawAnimation.begin().thenPlay("animation.sf_scp.frank.slam");
    protected static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.sf_scp.frank.walk");
    protected static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.sf_scp.frank.run");
    protected static final RawAnimation DIE = RawAnimation.begin().thenPlay("animation.sf_scp.frank.die");
    protected static final RawAnimation STUNNED = RawAnimation.begin().thenLoop("animation.sf_scp.frank.stunned");
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks until the next swing may start; written by FrankSCPAttackGoal and counted down in
     * method_5773.
     */
    private int attackCooldown = 0;

    /**
     * Remaining stun ticks; while above zero, method_6062 is true, method_6057 is false and
     * STUNNED plays.
     */
    private int stunnedTick;
    private float chestRotation;

    public FrankSCP(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5941(class_7.field_6, 0.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Both counters stop at 0 and never go negative.
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }
        if (this.stunnedTick > 0) {
            this.stunnedTick--;
        }
    }

    @Override
    protected boolean method_6062() {
        // Adds stun to whatever the base class already treats as making method_6062 true.
        return super.method_6062() || this.stunnedTick > 0;
    }

    @Override
    public boolean method_6057(class_1297 entity) {
        // While stunned this returns false for any entity, without consulting the base check.
        return this.stunnedTick <= 0 && super.method_6057(entity);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.method_5805()) {

            // 0.175 equals the attribute default in createAttributes; method_5958 tests for 0.27
            // to set its flag.
            double newSpeed = this.method_5968() != null ? 0.27D : 0.175D;
            Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(newSpeed);

            boolean destroyed = false;
            // Break through leaves when bumping into them, otherwise try to jump over the obstacle
            if (this.field_5976 && this.method_37908().method_8450().method_8355(class_1928.field_19388)) {
                // This runs only when field_5976 is set and game rule field_19388 is on, so with
                // the rule off the jump below is never tried either.
                class_238 box = this.method_5829().method_1014(0.2);
                // Visits every block position between the floored corners of the box returned by
                // method_1014(0.2).
                for (class_2338 blockPos : class_2338.method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321), class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324))) {
                    class_2680 blockState = this.method_37908().method_8320(blockPos);
                    class_2248 block = blockState.method_26204();
                    if (block instanceof class_2397) {
                        // The call sits before || so method_8651 still runs on each class_2397
                        // block after an earlier one succeeded; destroyed records whether any did.
                        destroyed = this.method_37908().method_8651(blockPos, true, this) || destroyed;
                    }
                }
                // Jumps only when no leaves were removed and method_24828 is true.
                if (!destroyed && this.method_24828()) {
                    this.method_6043();
                }
            }
        }
    }

    @Override
    public void method_5958() {

        // Any value at or above the chase speed written in method_6007 turns the method_5728 flag
        // on; this happens before the base step runs.
        double currentSpeed = Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6194();
        boolean shouldBeRunning = currentSpeed >= 0.27D;
        this.method_5728(shouldBeRunning);
        super.method_5958();
    }

    @Override
    public void method_5711(byte id) {
        // Byte 39 starts a 60-tick stun; super still receives every id, 39 included.
        if (id == 39) {
            this.stunnedTick = 60;
        }
        super.method_5711(id);
    }

    @NotNull
    protected class_1408 method_5965(@NotNull class_1937 level) {
        return new MMPathNavigatorGround(this, level);
    }


    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23717, 64.0D)
                .method_26868(class_5134.field_23719, 0.175D)
                .method_26868(class_5134.field_23716, 100.0D)
                .method_26868(class_5134.field_23721, 12.0D);
    }

    protected void method_5959() {
        // The attack goal sits at priority 2 behind class_1347; the two goals at 6 share a
        // priority. Targeting uses class_1399 first, then FrankSCPTargetGoal for class_1657.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new FrankSCPAttackGoal(this));
        this.field_6201.method_6277(5, new class_1379(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 32.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new FrankSCPTargetGoal<>(this, class_1657.class));
    }

    @NotNull
    @Override
    protected class_1330 method_5963() { return new SmartBodyHelper(this); }

    public float getChestRotation() { return chestRotation; }
    public void setChestRotation(float value) { this.chestRotation = value; }

    /**
     * Louder in darkness: brightness, clamped to 0..1, maps linearly from 1.0 at 0 down to 0.2 at
     * 1, so 0.5 gives 0.2 + 0.8 × 0.5 = 0.6.
     */
    public float getVoiceVolume() {
        float brightness = this.method_5718();
        brightness = Math.max(0.0f, Math.min(1.0f, brightness));

        float minVolume = 0.2f;
        float maxVolume = 1.0f;

        return minVolume + (maxVolume - minVolume) * (1.0f - brightness);
    }

    public void method_5966() {
        this.method_5783(this.method_5994(), getVoiceVolume(), this.method_6017());
    }

    @NotNull
    public class_3419 method_5634() { return class_3419.field_15251; }

    protected class_3414 method_5994() { return SCPSoundEvents.FRANK_SCP_AMBIENT; }

    protected class_3414 method_6002() {
        return SCPSoundEvents.FRANK_SCP_DEATH;
    }

    @NotNull
    protected class_3414 method_5737() { return class_3417.field_14630; }

    @NotNull
    protected class_3414 method_5625() { return class_3417.field_14836; }
    

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Movement controller with a 10-tick transition; its handler plays class_3417.field_22262
        // at the entity's position for frank.footstep keyframes and ignores any other name.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 10, this::animController).setSoundKeyframeHandler(soundKeyframeEvent -> {
            if (soundKeyframeEvent.getKeyframeData().getSound().equals("frank.footstep")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_22262, this.method_5634(), 1.0F, this.method_6017(), false);
            }
        }));
        // Attack controller driven by attackPredicate; frank.attack_bite and frank.attack_slam
        // keyframes play the matching SCPSoundEvents sound at volume 1.0.
        controllerRegistrar.add(new AnimationController<>(this, "attack_controller", 10, this::attackPredicate).setSoundKeyframeHandler(soundKeyframeEvent -> {
            if (soundKeyframeEvent.getKeyframeData().getSound().equals("frank.attack_bite")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), SCPSoundEvents.FRANK_SCP_BITE, this.method_5634(), 1.0F, this.method_6017(), false);
            } else if (soundKeyframeEvent.getKeyframeData().getSound().equals("frank.attack_slam")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), SCPSoundEvents.FRANK_SCP_SLAM, this.method_5634(), 1.0F, this.method_6017(), false);
            }
        }));
    }

    private PlayState attackPredicate(AnimationState<?> event) {
        // A clip starts only when field_6252 is set and this controller is STOPPED. method_43056
        // picks BITE at speed 1.3 or SLAM at 1.2, and forceAnimationReset restarts the clip from
        // its beginning.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            if (this.method_37908().field_9229.method_43056()) {
                event.setAnimation(BITE);
                event.getController().setAnimationSpeed(1.3F);
            } else {
                event.setAnimation(SLAM);
                event.getController().setAnimationSpeed(1.2F);
            }
            event.getController().forceAnimationReset();
        }
        // Cleared on every call, so a field_6252 that arrives while an attack clip is still
        // playing is dropped, not queued.
        this.field_6252 = false;
        return PlayState.CONTINUE;
    }

    protected <E extends FrankSCP> PlayState animController(final AnimationState<E> event) {
        // The order sets precedence: method_29504 beats stun, and stun beats movement. RUN and
        // WALK both use speed 1.2 and differ only by method_5624.
        if (this.method_29504()) {
            event.setAnimation(DIE);
            return PlayState.CONTINUE;
        }
        if (this.stunnedTick > 0) {
            event.setAnimation(STUNNED);
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            if (this.method_5624()) {
                event.setAnimation(RUN);
                event.setControllerSpeed(1.2F);
            } else {
                event.setAnimation(WALK);
                event.setControllerSpeed(1.2F);
            }
        } else {
            event.setAnimation(IDLE);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public double getBoneResetTime() { return 10.0D; }

    @Override
    public int method_5970() { return 90; }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.geoCache; }

    /**
     * Melee goal that separates the swing from the damage. method_6288 swings and stores
     * pendingTarget, method_6268 applies method_6121 18 ticks later, and the entity's
     * attackCooldown holds off the next swing for 40 ticks.
     */
    static class FrankSCPAttackGoal extends class_1366 {

        private int attackDelay = 0;
        private class_1309 pendingTarget = null;
        private final FrankSCP frankSCP;

        public FrankSCPAttackGoal(FrankSCP frankSCP) {
            super(frankSCP, 1.0, true);
            this.frankSCP = frankSCP;
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && !this.field_6503.method_5782();
        }

        @Override
        public boolean method_6266() {
            float brightness = this.field_6503.method_5718();

            // In bright light, occasionally give up the chase
            if (brightness >= 0.5F && this.field_6503.method_59922().method_43048(100) == 0) {
                field_6503.method_5980(null);
                return false;
            }

            return super.method_6266();
        }

        @Override
        public void method_6268() {
            super.method_6268();

            // Once the delay reaches 0, the stored target is hit once and then forgotten, so each
            // swing lands at most one hit.
            if (this.attackDelay > 0) {
                this.attackDelay--;

                if (this.attackDelay == 0 && this.pendingTarget != null) {
                    this.field_6503.method_6121(this.pendingTarget);
                    this.pendingTarget = null;
                }
            }
        }

        @Override
        protected boolean method_28347() {
            if (this.field_6503 instanceof FrankSCP frankSCP) {
                return super.method_28347() && frankSCP.attackCooldown <= 0;
            }
            return super.method_28347();
        }

        @Override
        protected void method_28346() {
            super.method_28346(); // Reset the default attack cooldown
            // The cooldown is kept on the entity, so it keeps counting down in method_5773 after
            // this goal stops.
            if (this.field_6503 instanceof FrankSCP frankSCP) {
                frankSCP.attackCooldown = 40;
            }
        }

        @Override
        protected void method_6288(class_1309 target) {
            double squaredDistance = this.field_6503.method_5858(target);
            double attackReach = this.getAttackReachSqr(target);

            // Needs both reach and method_28347; the method_28346 call then sets attackCooldown,
            // so later calls are refused until it counts down.
            if (squaredDistance <= attackReach && this.method_28347()) {
                this.field_6503.method_6104(class_1268.field_5808);
                this.attackDelay = 18;
                this.pendingTarget = target;
                this.method_28346();
            }
        }

        @Override
        public void method_6270() {
            // Drops any pending hit, so a goal stopped mid-swing never deals its delayed damage.
            // Clearing field_6252 stops attackPredicate from starting a clip afterwards.
            super.method_6270();
            this.attackDelay = 0;
            this.pendingTarget = null;
            this.frankSCP.field_6252 = false;
        }

        /**
         * The owner's method_17681 is doubled and squared, and the target's method_17681 is added
         * unsquared. Values of 1.0 and 0.6 give 2.0 × 2.0 + 0.6 = 4.6, compared against squared
         * distance, so the reach is about 2.14.
         */
        private double getAttackReachSqr(class_1309 target) {
            double mobReach = this.field_6503.method_17681() * 2.0F;
            return mobReach * mobReach + target.method_17681();
        }
    }

    /**
     * Targets class_1400 entities, with its third argument true, but is vetoed while the owner's
     * method_5718 is 0.5 or more.
     */
    static class FrankSCPTargetGoal<T extends class_1309> extends class_1400<T> {

        public FrankSCPTargetGoal(FrankSCP frankSCP, Class<T> targetClass) {
            super(frankSCP, targetClass, true);
        }

        @Override
        public boolean method_6264() {
            float brightness = this.field_6660.method_5718();

            // Brightness only blocks picking up new targets; ending a chase already under way
            // happens in FrankSCPAttackGoal.method_6266.
            if (brightness >= 0.5F) {
                return false;
            }

            return super.method_6264();
        }
    }
}
