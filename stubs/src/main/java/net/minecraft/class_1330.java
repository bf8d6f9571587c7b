// Stand-in for Minecraft's BodyControl (class_1330): turns the body to where the mob faces.
package net.minecraft;

public class class_1330 {
    private final class_1308 mob;

    public class_1330(class_1308 mob) { this.mob = mob; }

    /**
     * This snaps the body at once, while Minecraft turns it gradually.
     */
    public void method_6224() { mob.field_6283 = mob.field_6031; }
}
