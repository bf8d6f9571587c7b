// Stand-in for Minecraft's Item (class_1792) and its settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    @Override public class_1792 method_8389() { return this; }

    /** Finishing eating: applies the food and shrinks the stack. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Restores hunger only, capped at 20, with no saturation, and always shrinks the stack by
        // one whatever the game mode.
        if (settings.food != null && user instanceof class_1657 player) player.foodLevel = Math.min(20, player.foodLevel + settings.food.nutrition());
        stack.method_7934(1);
        return stack;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    public static class class_1793 {
        public int maxCount = 64, maxDamage;
        public class_4174 food;

        public class_1793 method_7895(int value) { maxDamage = value; return this; }
        public class_1793 method_7889(int value) { maxCount = value; return this; }
        public class_1793 method_19265(class_4174 value) { food = value; return this; }
    }
}
