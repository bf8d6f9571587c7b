// Stand-in for Minecraft's PathNodeMaker (class_8).
package net.minecraft;

public abstract class class_8 {}
