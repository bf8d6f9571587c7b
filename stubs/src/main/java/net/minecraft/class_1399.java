// Stand-in for Minecraft's RevengeGoal (class_1399): targets whatever last hurt the mob.
package net.minecraft;

public class class_1399 extends class_1405 {
    private int lastSeen;

    /**
     * Ignores the excluded types; Minecraft skips attackers of those types.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { super(mob, true); }

    @Override public boolean method_6264() { return field_6660.attacker != null && field_6660.lastAttackedTime != lastSeen && canTrack(field_6660.attacker, true); }
    @Override public void method_6269() { field_6660.method_5980(field_6660.attacker); lastSeen = field_6660.lastAttackedTime; }
}
