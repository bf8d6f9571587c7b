// Stand-in for Minecraft's PlayerEntity (class_1657): armor inventory, item cooldowns, stats, hunger.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public int foodLevel = 20;

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }

    /** Eating: allowed when hungry or when the food may always be eaten; then the item finishes using. */
    public boolean eat(class_1799 stack) {
        class_4174 food = stack.method_7909().settings.food;
        if (food == null || !(food.canAlwaysEat() || foodLevel < 20)) return false;
        stack.method_7909().method_7861(stack, world, this);
        return true;
    }

    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Gives armor slot 3 for every slot, unlike Minecraft.
     */
    @Override public class_1799 method_6118(class_1304 slot) { return inventory.field_7548.get(3); }
    @Override public class_3419 method_5634() { return class_3419.field_15248; }
}
