// Stand-in for Minecraft's AbstractBlock (class_4970) and its block state base.
package net.minecraft;

public abstract class class_4970 {
    public static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) { this.block = block; }

        public class_2248 method_26204() { return block; }
        public boolean method_26215() { return block == class_2246.field_10124; }
    }
}
