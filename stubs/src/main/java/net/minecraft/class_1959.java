// Stand-in for Minecraft's Biome (class_1959): its id and spawn settings.
package net.minecraft;

public class class_1959 {
    public final class_2960 id;
    public final class_5483 spawnSettings = new class_5483();

    public class_1959(class_2960 id) { this.id = id; }
}
