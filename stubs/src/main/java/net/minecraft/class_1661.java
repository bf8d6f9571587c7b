// Stand-in for Minecraft's PlayerInventory (class_1661): the armor slots.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
}
