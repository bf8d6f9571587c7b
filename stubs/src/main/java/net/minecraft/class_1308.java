// Stand-in for Minecraft's MobEntity (class_1308): goal and target selectors, navigation, move
// control, body control, target, ambient sounds on a timer, melee damage from its attribute.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 implements class_8152 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public final Map<class_7, Float> penalties = new EnumMap<>(class_7.class);
    private final class_1408 navigation;
    private final class_1330 bodyControl;
    private class_1309 target;
    private boolean attacking;
    private class_243 moveTarget;
    private double moveSpeed;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = method_5965(world);
        bodyControl = method_5963();
        method_5959();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805() && world.field_9229.nextInt(1000) < ambientSoundChance++) {
            ambientSoundChance = -method_5970();
            method_5966();
        }
    }

    @Override
    protected void tickAi() {
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        method_5958();
        double dx = moveTarget == null ? 0 : moveTarget.field_1352 - x, dz = moveTarget == null ? 0 : moveTarget.field_1350 - z;
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist > 1e-3) {
            double speed = Math.min(dist, moveSpeed * method_5996(class_5134.field_23719).method_6194());
            velocity = new class_243(dx / dist * speed, velocity.field_1351, dz / dist * speed);
            // Yaw snaps to the heading in one tick, while Minecraft's move control turns by at
            // most 90 degrees a tick.
            field_6031 = field_6241 = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        }
        moveTarget = null;
        bodyControl.method_6224();
    }

    public void moveTo(class_243 pos, double speed) { moveTarget = pos; moveSpeed = speed; }

    @Override
    public boolean method_6121(class_1297 target) {
        // Damage is only the attribute's value here, while Minecraft's melee attack also applies
        // knockback.
        return target instanceof class_1309 living && living.damage(this, (float) method_5996(class_5134.field_23721).method_6194());
    }

    public void method_5941(class_7 type, float penalty) { penalties.put(type, penalty); }
    public void method_5958() {}
    protected void method_5959() {}
    protected class_1330 method_5963() { return new class_1330(this); }
    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }
    public class_1408 method_5942() { return navigation; }
    public void method_5966() { class_3414 s = method_5994(); if (s != null) method_5783(s, 1.0F, method_6017()); }
    public int method_5970() { return 80; }
    public int method_5978() { return 40; }
    public int method_5986() { return 75; }
    protected class_3414 method_5994() { return null; }
    @Override public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public boolean method_6510() { return attacking; }
    public void method_19540(boolean value) { attacking = value; }
}
