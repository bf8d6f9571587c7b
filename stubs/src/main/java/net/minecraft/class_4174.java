// Stand-in for Minecraft's FoodComponent (class_4174) and its builder.
package net.minecraft;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat) {
    public static class class_4175 {
        private int nutrition;
        private float saturation;
        private boolean canAlwaysEat;

        public class_4175 method_19238(int value) { nutrition = value; return this; }
        /**
         * The value is kept as saturation itself, whereas Minecraft's builder treats it as a
         * modifier and builds saturation as nutrition × value × 2.
         */
        public class_4175 method_19237(float value) { saturation = value; return this; }
        public class_4175 method_19240() { canAlwaysEat = true; return this; }
        public class_4174 method_19242() { return new class_4174(nutrition, saturation, canAlwaysEat); }
    }
}
