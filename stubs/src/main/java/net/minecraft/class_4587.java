// Stand-in for Minecraft's MatrixStack (class_4587): transforms are not modelled.
package net.minecraft;

public class class_4587 {
    /**
     * Push and pop keep no stack here, unlike Minecraft's MatrixStack.
     */
    public void method_22903() {}
    public void method_22909() {}
}
