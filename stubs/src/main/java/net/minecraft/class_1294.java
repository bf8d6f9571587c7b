// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = new class_6880.class_6883<>(new class_1291());
    public static final class_6880<class_1291> field_5905 = new class_6880.class_6883<>(new class_1291());
    public static final class_6880<class_1291> field_5910 = new class_6880.class_6883<>(new class_1291());
    public static final class_6880<class_1291> field_5924 = new class_6880.class_6883<>(new class_1291());
}
