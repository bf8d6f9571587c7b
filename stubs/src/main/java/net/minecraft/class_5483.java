// Stand-in for Minecraft's SpawnSettings (class_5483): spawn entries by group.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_5483 {
    public final Map<class_1311, List<class_1964>> spawners = new EnumMap<>(class_1311.class);

    /**
     * A group not seen before gets a new, editable list stored for it, unlike Minecraft's fixed
     * spawn pools.
     */
    public List<class_1964> get(class_1311 group) { return spawners.computeIfAbsent(group, g -> new ArrayList<>()); }

    public record class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}
}
