// Stand-in for Fabric API's BiomeModifications: modifications kept in order, applied by phase to each
// biome when the stand-in server loads its biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5483;
import net.minecraft.server.MinecraftServer;

public class BiomeModifications {
    private static final List<BiomeModifications> ALL = new ArrayList<>();
    private final List<Object[]> changes = new ArrayList<>();

    public static BiomeModifications create(class_2960 id) {
        BiomeModifications modification = new BiomeModifications();
        ALL.add(modification);
        return modification;
    }

    public BiomeModifications add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
        changes.add(new Object[] {phase, selector, modifier});
        return this;
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        create(null).add(ModificationPhase.ADDITIONS, selector, c -> c.getSpawnSettings().addSpawn(group, new class_5483.class_1964(type, weight, minGroupSize, maxGroupSize)));
    }

    @SuppressWarnings("unchecked")
    public static void apply(MinecraftServer server, Collection<class_1959> biomes) {
        for (ModificationPhase phase : ModificationPhase.values())
            for (BiomeModifications modification : ALL)
                for (Object[] change : modification.changes)
                    if (change[0] == phase)
                        for (class_1959 biome : biomes)
                            if (((Predicate<BiomeSelectionContext>) change[1]).test(new BiomeSelectionContext(server, biome)))
                                ((Consumer<BiomeModificationContext>) change[2]).accept(new BiomeModificationContext(biome));
    }
}
