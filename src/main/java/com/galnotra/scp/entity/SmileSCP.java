/*
 * Defines a hostile GeckoLib-animated mob and its two inner goals. The attack goal checks
 * customAttackCooldown before a swing and sets it to 40 after one, and method_5773 counts it back
 * down each tick. The attack goal also calls method_6104 and stores a target, and the hit on that
 * target lands 23 goal ticks later. attackPredicate starts a bite or swipe clip whenever
 * field_6252 is set, then clears the flag. The value of method_5718 gates both goals at 0.5 and
 * also scales the ambient sound volume.
 */
package com.galnotra.scp.entity;

import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.misc.MMPathNavigatorGround;
import com.galnotra.scp.entity.misc.SmartBodyHelper;
import com.galnotra.scp.registry.SCPSoundEvents;

import java.util.Iterator;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1330;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1604;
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

/**
 * Hostile mob driven by GeckoLib animations; its chasing and targeting both shut off once the
 * brightness at its eyes reaches 0.5, and its melee hit lands only after a delay.
 */
public class SmileSCP extends class_1588 implements GeoEntity {
    public static final class_2960 MODEL = SCPMod.id("geo/entity/smile_scp.geo.json");

    /**
     * IDLE and RUN loop, while BITE, SWIPE and DIE play once; each string must match an animation
     * key in the entity's animation file.
     */
    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.sf_scp.smile_scp.idle_event");
    protected static final RawAnimation BITE = RawAnimation.begin().thenPlay("animation.sf_scp.smile_scp.bite");
    protected static final RawAnimation SWIPE = RawAnimation.begin().thenPlay("animation.sf_scp.smile_scp.swipe");
    protected static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.sf_scp.smile_scp.run");
    protected static final RawAnimation DIE = RawAnimation.begin().thenPlay("animation.sf_scp.smile_scp.die");

    /**
     * Created once per entity and returned by getAnimatableInstanceCache, so GeckoLib keeps
     * animation state for each instance separately.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Set to 40 by the attack goal's method_28346 and read by its method_28347, which allows a
     * swing only at 0 or below, so swings are at least 40 ticks apart.
     */
    private int customAttackCooldown = 0;
    /**
     * Only changed through setChestRotation; this class stores it and does not read it anywhere
     * else.
     */
    private float chestRotation;

    public SmileSCP(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5941(class_7.field_6, 0.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The guard stops the count at zero; it never goes negative, so the cooldown check passes
        // as soon as it reaches 0.
        if (this.customAttackCooldown > 0) {
            this.customAttackCooldown--;
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // Break through leaves when blocked, otherwise try to jump over the obstacle
        if (this.method_5805() && this.field_5976 && this.method_37908().method_8450().method_8355(class_1928.field_19388)) {
            boolean destroyed = false;
            // The box grows by 0.2 on every side, so blocks just touching the mob are included;
            // for example an x span of 10.3 to 11.1 becomes 10.1 to 11.3, which floors to the
            // columns 10 and 11.
            class_238 box = this.method_5829().method_1014(0.2);
            Iterator<class_2338> positions = class_2338.method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321), class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324)).iterator();
            while (positions.hasNext()) {
                class_2338 blockPos = positions.next();
                class_2680 blockState = this.method_37908().method_8320(blockPos);
                class_2248 block = blockState.method_26204();
                if (!(block instanceof class_2397)) continue;
                // The break call comes before the || so it runs for every matching block; with the
                // operands swapped, short-circuiting would skip every block after the first one
                // broken.
                destroyed = this.method_37908().method_8651(blockPos, true, this) || destroyed;
            }

            // The jump is tried only when nothing was broken and method_24828 is true, so it does
            // not happen in the same tick as a break.
            if (!destroyed && this.method_24828()) {
                this.method_6043();
            }
        }
    }

    @Override
    protected @NotNull class_1408 method_5965(@NotNull class_1937 level) {
        // The mob uses MMPathNavigatorGround in place of the inherited navigator.
        return new MMPathNavigatorGround(this, level);
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from class_1588's builder so the inherited attributes stay, then overrides four
        // of them.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23717, 64.0D)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, 100.0D)
                .method_26868(class_5134.field_23721, 12.0D);
    }

    protected void method_5959() {
        // A lower number means a higher priority, so the attack goal at 2 can take over from
        // wandering at 5. The two goals at 6 share a priority.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new SmileSCPAttackGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 32.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new SmileSCPTargetGoal<>(this, class_1604.class));
    }

    @Override
    protected void method_6108() {
        ++this.field_6213;
        // field_6213 rises once per call, so removal comes on the 80th call. The method_31481
        // check means the status byte 60 and the removal happen only once.
        if (this.field_6213 >= 80 && !this.method_37908().method_8608() && !this.method_31481()) {
            this.method_37908().method_8421(this, (byte) 60);
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }

    @Override
    protected @NotNull class_1330 method_5963() {
        return new SmartBodyHelper(this);
    }

    /**
     * Chest jaw rotation.
     */
    public float getChestRotation() {
        return chestRotation;
    }

    public void setChestRotation(float value) {
        this.chestRotation = value;
    }

    @Override
    public int method_5986() {
        // Both this and method_5978 return 22 while method_29504 is false and 0 once it is true.
        // animController uses the same check to switch to DIE.
        return this.method_29504() ? 0 : 22;
    }

    @Override
    public int method_5978() {
        return this.method_29504() ? 0 : 22;
    }

    public float getVoiceVolume() {
        float brightness = method_5718();
        // Clamped to 0..1, so the volume stays between 0.2 at full brightness and 1.0 at zero. For
        // example, 0.25 gives 0.2 + 0.8 × 0.75 = 0.8.
        brightness = Math.max(0f, Math.min(1f, brightness));
        return 0.2f + (0.8f * (1f - brightness));
    }

    @Override
    public void method_5966() {
        // Plays the ambient sound at a volume that rises as the brightness falls, in
        // place of the usual fixed volume.
        this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), this.method_5994(), this.method_5634(), getVoiceVolume(), this.method_6017(), false);
    }

    @Override
    public @NotNull class_3419 method_5634() {
        // Every sound in this class passes this value as its category, so they all share it.
        return class_3419.field_15251;
    }

    @Override
    protected class_3414 method_5994() {
        return SCPSoundEvents.SMILE_SCP_AMBIENT;
    }

    @Override
    protected class_3414 method_6002() {
        // No sound is returned here; the death sound plays from the "smile.die" keyframe in the
        // main controller instead.
        return null;
    }

    @Override
    protected @NotNull class_3414 method_5737() {
        return class_3417.field_14630;
    }

    @Override
    protected @NotNull class_3414 method_5625() {
        return class_3417.field_14836;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Keyframe sounds are matched by exact string, and any other name is ignored. Footsteps
        // play only while method_24828 is true, so no footsteps sound in mid-air.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 10, this::animController).setSoundKeyframeHandler(soundKeyframeEvent -> {
            if (soundKeyframeEvent.getKeyframeData().getSound().equals("smile.footstep")) {
                if (this.method_24828())
                    this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_22262, this.method_5634(), 1f, this.method_6017(), false);
            } else if (soundKeyframeEvent.getKeyframeData().getSound().equals("smile.die")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), SCPSoundEvents.SMILE_SCP_DEATH, this.method_5634(), 1f, this.method_6017(), false);
            }
        }));
        // A second controller runs beside the first, so attack clips play on top of the run or
        // idle clip instead of replacing it.
        controllerRegistrar.add(new AnimationController<>(this, "attack_controller", 10, this::attackPredicate).setSoundKeyframeHandler(soundKeyframeEvent -> {
            if (soundKeyframeEvent.getKeyframeData().getSound().equals("smile.bite")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), SCPSoundEvents.SMILE_SCP_BITE, this.method_5634(), 1f, this.method_6017(), false);
            } else if (soundKeyframeEvent.getKeyframeData().getSound().equals("smile.swipe")) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), SCPSoundEvents.SMILE_SCP_SWIPE, this.method_5634(), 1f, this.method_6017(), false);
            }
        }));
    }

    private PlayState attackPredicate(AnimationState<?> event) {
        // A new attack clip starts only when the swing flag is set and the previous clip has finished,
        // so a swing that is already playing is not cut short.
        if (this.field_6252 && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            // An even random choice: a bite runs at 1.3 times speed and a swipe at 1.6 times.
            // forceAnimationReset makes a repeat of the same clip start from its beginning.
            if (this.method_37908().field_9229.method_43056()) {
                event.setAnimation(BITE);
                event.getController().setAnimationSpeed(1.3f);
            } else {
                event.setAnimation(SWIPE);
                event.getController().setAnimationSpeed(1.6f);
            }
            event.getController().forceAnimationReset();
        }
        // The flag is cleared on every call, even when no clip started, so a swing flagged while a
        // clip is still playing is dropped rather than queued.
        this.field_6252 = false;
        return PlayState.CONTINUE;
    }

    protected <E extends SmileSCP> PlayState animController(final AnimationState<E> event) {

        // The death check comes first, so DIE wins even if the body is still moving.
        if (this.method_29504()) {
            event.setAnimation(DIE);
            return PlayState.CONTINUE;
        }

        if (event.isMoving())
            event.setAnimation(RUN);
        else
            event.setAnimation(IDLE);

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    @Override
    public double getBoneResetTime() {
        // GeckoLib uses this as the time, in ticks, for bones to return to rest once an animation
        // stops driving them.
        return 10;
    }

    /**
     * Holds one delayed hit at a time. method_6288 swings and arms attackDelay and pendingTarget,
     * method_6268 counts the delay down and lands the hit, and method_6270 clears both. Because
     * the 40-tick cooldown is longer than the 23-tick delay, no new swing can replace
     * pendingTarget before the earlier hit lands while the goal keeps running.
     */
    static class SmileSCPAttackGoal extends class_1366 {
        private int attackDelay = 0;
        private class_1309 pendingTarget = null;
        private final SmileSCP smileSCP;

        public SmileSCPAttackGoal(SmileSCP smileSCP) {
            super(smileSCP, 1.0D, true);
            this.smileSCP = smileSCP;
        }

        @Override
        public boolean method_6264() {
            // The goal does not start while the mob has passengers.
            return super.method_6264() && !this.field_6503.method_5782();
        }

        @Override
        public boolean method_6266() {
            // Once the brightness reaches 0.5, each continuation check has a 1 in 100 chance of
            // dropping the target, so the chase ends after about 100 ticks on average.
            float brightness = this.field_6503.method_5718();
            if (brightness >= 0.5f) {
                // abandon chase
                if (this.field_6503.method_59922().method_43048(100) == 0) {
                    // Clearing the target as well as returning false means the mob does not keep
                    // the old target after the goal ends.
                    this.field_6503.method_5980(null);
                    return false;
                }
            }
            return super.method_6266();
        }

        @Override
        public void method_6268() {
            super.method_6268();
            // The countdown only advances while the goal ticks; for example, a delay of 23 reaches
            // 0 on the 23rd tick, which is when method_6121 hits the stored target.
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
            if (field_6503 instanceof SmileSCP smileSCP) {
                // The mob's own cooldown is added on top of the inherited readiness check, and
                // both must pass.
                return super.method_28347() && smileSCP.customAttackCooldown <= 0;
            } else {
                return super.method_28347();
            }
        }

        @Override
        protected void method_28346() {
            super.method_28346();
            if (field_6503 instanceof SmileSCP smileSCP) {
                // With method_5773 taking off one per tick, 40 means at least 40 ticks between
                // swings.
                smileSCP.customAttackCooldown = 40;
            }
        }

        protected void method_6288(class_1309 target) {
            // Replaces the inherited attack step without calling super, so the hit comes from the
            // countdown in method_6268 and not straight away.
            double squaredDistance = this.field_6503.method_5858(target);
            double attackReach = this.getAttackReachSqr(target);
            if (squaredDistance <= attackReach && this.method_28347()) {
                this.field_6503.method_6104(class_1268.field_5808);
                this.attackDelay = 23; // Delay the attack
                this.pendingTarget = target;
                this.method_28346();
            }
        }

        @Override
        public void method_6270() {
            super.method_6270();
            // Dropping the pending hit here means a chase that ends mid-swing never lands that hit
            // later.
            this.attackDelay = 0;
            this.pendingTarget = null;
            // Clears the swing flag so attackPredicate does not start a clip after the chase has
            // ended.
            this.smileSCP.field_6252 = false;
        }

        /**
         * @return the mob's reach squared plus the target's width
         */
        private double getAttackReachSqr(class_1309 target) {
            // For example, a mob width of 0.6 gives a reach of 1.8, squared to 3.24; adding a
            // target width of 0.6 gives 3.84, which allows a squared distance of up to 3.84, about
            // 1.96 blocks.
            double mobReach = this.field_6503.method_17681() * 3.0;
            return mobReach * mobReach + target.method_17681();
        }
    }

    static class SmileSCPTargetGoal<T extends class_1309> extends class_1400<T> {
        public SmileSCPTargetGoal(SmileSCP smileSCP, Class<T> targetClass) {
            super(smileSCP, targetClass, true);
        }

        @Override
        public boolean method_6264() {
            float brightness = this.field_6660.method_5718();
            // New targets are never picked while the brightness is at or above 0.5. This pairs with
            // the chance of giving up in the attack goal.
            return !(brightness >= 0.5f) && super.method_6264();
        }
    }
}
