// Stand-in for Minecraft's TrackTargetGoal (class_1405): keeps a living target in range, and can
// check that the mob sees it.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    private final boolean checkVisibility;

    protected class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; this.checkVisibility = checkVisibility; }

    protected boolean canTrack(class_1309 target, boolean see) {
        double range = field_6660.method_5996(class_5134.field_23717).method_6194();
        // Skips Minecraft's team and attackability checks.
        return target != null && target != field_6660 && target.method_5805() && field_6660.method_5858(target) <= range * range
                && (!see || !checkVisibility || field_6660.method_6057(target));
    }

    @Override public boolean method_6266() { return canTrack(field_6660.method_5968(), false); }
    @Override public void method_6270() { field_6660.method_5980(null); }
}
