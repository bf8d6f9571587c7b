// Stand-in for Minecraft's LivingEntity (class_1309): health and damage, attributes, status effects,
// death, and each tick's AI then travel (gravity, collision, jumping).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public int field_6213;
    public float field_6220, field_6283, field_6259, field_6241;
    public boolean field_6252;
    public class_1309 attacker;
    public int lastAttackedTime;
    public final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.attributes.get().values.forEach((a, v) -> attributes.put(a, new class_1324(v)));
        health = (float) method_5996(class_5134.field_23716).method_6194();
    }

    @Override
    public void method_5773() {
        field_6220 = field_6283;
        field_6259 = field_6241;
        super.method_5773();
        effects.values().removeIf(e -> --e.duration <= 0);
        method_6007();
        if (method_29504()) method_6108();
    }

    public void method_6007() {
        if (method_6062()) velocity = new class_243(0, velocity.field_1351, 0);
        else tickAi();
        move(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        // Horizontal speed halves every tick on any surface, while Minecraft scales it by block
        // slipperiness and keeps more in the air.
        velocity = new class_243(velocity.field_1352 * 0.5, (velocity.field_1351 - 0.08) * 0.98, velocity.field_1350 * 0.5);
    }

    protected void tickAi() {}

    public void method_6043() { velocity = new class_243(velocity.field_1352, 0.42, velocity.field_1350); onGround = false; }

    public boolean damage(class_1297 source, float amount) {
        if (method_29504()) return false;
        // No armor and no hurt cooldown here, so every hit takes the full amount, unlike
        // Minecraft.
        health -= amount;
        if (source instanceof class_1309 living) { attacker = living; lastAttackedTime = field_6012; }
        if (method_29504() && method_6002() != null) method_5783(method_6002(), 1.0F, method_6017());
        return true;
    }

    public float method_6032() { return health; }
    public boolean method_29504() { return health <= 0; }
    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); }
    protected boolean method_6062() { return method_29504(); }

    protected void method_6108() {
        if (++field_6213 >= 20 && !method_31481()) {
            world.method_8421(this, (byte) 60);
            method_5650(class_5529.field_26998);
        }
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type, effect);
        if (effect.type == class_1294.field_5905) method_5648(true);
        return true;
    }

    public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; }
    public void method_6104(class_1268 hand) { field_6252 = true; }
    public boolean method_6121(class_1297 target) { return false; }
    protected class_3414 method_6002() { return null; }
    public float method_6017() { return 1.0F; }
    @Override public float method_5791() { return field_6241; }

    /** Line of sight from eye to eye, checked every quarter block. */
    public boolean method_6057(class_1297 other) {
        double ey = eyeY(), oy = other.eyeY();
        double dist = Math.sqrt(method_5858(other));
        for (double t = 0; t < dist; t += 0.25) {
            double f = t / dist;
            if (!world.method_8320(class_2338.of(x + (other.x - x) * f, ey + (oy - ey) * f, z + (other.z - z) * f)).method_26215()) return false;
        }
        return true;
    }
}
