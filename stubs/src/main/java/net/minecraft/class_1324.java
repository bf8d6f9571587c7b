// Stand-in for Minecraft's EntityAttributeInstance (class_1324).
package net.minecraft;

public class class_1324 {
    private double base;

    public class_1324(double base) { this.base = base; }

    public void method_6192(double value) { base = value; }
    /**
     * The base alone is returned, since modifiers are not kept.
     */
    public double method_6194() { return base; }
}
