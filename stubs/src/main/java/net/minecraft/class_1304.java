// Stand-in for Minecraft's EquipmentSlot (class_1304): the head slot, armor index 3.
package net.minecraft;

public enum class_1304 { field_6169 }
