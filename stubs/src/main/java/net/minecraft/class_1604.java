// Stand-in for Minecraft's PillagerEntity (class_1604): a hostile mob with no goals of its own.
package net.minecraft;

public class class_1604 extends class_1588 {
    public class_1604(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }
}
