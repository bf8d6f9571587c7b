// Stand-in for Minecraft's MeleeAttackGoal (class_1366): chases the target, swings when cooled down.
package net.minecraft;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private int cooldown, updateCountdown;

    /**
     * The third argument is ignored here, while Minecraft uses it to decide whether the chase goes
     * on once navigation is idle.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) { this.field_6503 = mob; this.speed = speed; }

    /**
     * Starts for any live target, while Minecraft also needs a path to it.
     */
    @Override public boolean method_6264() { class_1309 t = field_6503.method_5968(); return t != null && t.method_5805(); }
    @Override public boolean method_6266() { return method_6264(); }
    @Override public void method_6269() { field_6503.method_19540(true); cooldown = 0; updateCountdown = 0; }
    @Override public void method_6270() { field_6503.method_19540(false); field_6503.method_5942().method_6340(); }

    @Override
    public void method_6268() {
        class_1309 t = field_6503.method_5968();
        if (t == null) return;
        if (--updateCountdown <= 0) {
            updateCountdown = 4 + field_6503.method_59922().nextInt(7);
            field_6503.method_5942().method_6335(t, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        method_6288(t);
    }

    protected void method_6288(class_1309 target) {
        double reach = field_6503.method_17681() * 2.0F;
        if (method_28347() && field_6503.method_5858(target) <= reach * reach + target.method_17681()) {
            method_28346();
            field_6503.method_6104(class_1268.field_5808);
            field_6503.method_6121(target);
        }
    }

    protected void method_28346() { cooldown = 20; }
    protected boolean method_28347() { return cooldown <= 0; }
}
