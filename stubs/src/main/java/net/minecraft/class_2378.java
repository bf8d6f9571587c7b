// Stand-in for Minecraft's Registry (class_2378): ids to values, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private final class_5321<class_2378<T>> key;

    public class_2378(String name) { key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name)); }

    /**
     * A duplicate id replaces the old entry, where Minecraft's registry fails on it.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880.class_6883<>(method_10230(registry, id, value));
    }

    public class_2960 method_10221(T value) { return ids.get(value); }
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
}
