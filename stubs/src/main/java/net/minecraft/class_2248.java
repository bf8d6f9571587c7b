// Stand-in for Minecraft's Block (class_2248): one state per block.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 state = new class_2680(this);

    public class_2680 method_9564() { return state; }
}
