// Stand-in for Minecraft's ServerWorldAccess (class_5425); the stand-in world implements it.
package net.minecraft;

public interface class_5425 {}
