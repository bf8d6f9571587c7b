// Stand-in for Minecraft's PathNode (class_9).
package net.minecraft;

public class class_9 {
    public final int field_40, field_39, field_38;

    public class_9(int x, int y, int z) { field_40 = x; field_39 = y; field_38 = z; }
}
