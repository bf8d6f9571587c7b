// Stand-in for Fabric API's FabricEntityTypeBuilder: builds a mob's entity type.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_9168;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private class_1299.class_4049<T> factory;
    private Supplier<class_5132.class_5133> attributes;
    private class_1311 group;
    private class_4048 dims;
    private class_9168 location;
    private class_1317.class_4306<T> predicate;

    public static <T extends class_1308> FabricEntityTypeBuilder<T> createMob() { return new FabricEntityTypeBuilder<>(); }

    public FabricEntityTypeBuilder<T> entityFactory(class_1299.class_4049<T> value) { factory = value; return this; }
    public FabricEntityTypeBuilder<T> defaultAttributes(Supplier<class_5132.class_5133> value) { attributes = value; return this; }
    public FabricEntityTypeBuilder<T> spawnGroup(class_1311 value) { group = value; return this; }
    public FabricEntityTypeBuilder<T> dimensions(class_4048 value) { dims = value; return this; }
    /**
     * The range is dropped here, while Fabric's builder keeps it as the built type's tracking
     * range.
     */
    public FabricEntityTypeBuilder<T> trackRangeChunks(int value) { return this; }

    /**
     * The heightmap is ignored here, while Fabric passes it into the registered spawn restriction.
     */
    public FabricEntityTypeBuilder<T> spawnRestriction(class_9168 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
        this.location = location;
        this.predicate = predicate;
        return this;
    }

    public class_1299<T> build() {
        class_1299<T> type = new class_1299<>(factory, group, dims);
        type.attributes = attributes;
        type.location = location;
        type.predicate = predicate;
        return type;
    }
}
