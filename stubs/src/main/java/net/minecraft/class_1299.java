// Stand-in for Minecraft's EntityType (class_1299): factory, group, size, default attributes, spawn restriction.
package net.minecraft;

import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", new class_1299<>(null, class_1311.field_6302, class_4048.method_18384(0.6F, 1.8F)));
    public static final class_1299<class_1604> field_6105 = register("pillager", new class_1299<>(class_1604::new, class_1311.field_6302, class_4048.method_18384(0.6F, 1.95F)));
    public final class_4049<T> factory;
    public final class_1311 group;
    public final class_4048 dims;
    /**
     * Every type defaults to this supplier here, while Minecraft keeps default attributes in a
     * separate registry, not on the type.
     */
    public Supplier<class_5132.class_5133> attributes = class_1588::method_26918;
    public class_9168 location;
    public class_1317.class_4306<T> predicate;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dims) { this.factory = factory; this.group = group; this.dims = dims; }

    private static <T extends class_1297> class_1299<T> register(String path, class_1299<T> type) { return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", path), type); }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
