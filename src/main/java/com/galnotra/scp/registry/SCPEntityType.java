/*
 * Builds and registers the SMILE_SCP and FRANK_SCP entity types. It then wires their natural
 * spawns through the Fabric biome modification API, using weights and group sizes from SCPConfig
 * and biome tags from SCPTags. Static initializers run in text order, so both fields are
 * registered before the static block uses them, and the registry check in blacklistSpawn passes.
 * Config values are read once, when this class first initializes, and later changes to SCPConfig
 * do not alter spawns.
 */
package com.galnotra.scp.registry;

import com.google.common.base.Preconditions;
import com.galnotra.scp.SCPConfig;
import com.galnotra.scp.SCPMod;
import com.galnotra.scp.entity.FrankSCP;
import com.galnotra.scp.entity.SmileSCP;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

public class SCPEntityType {
    /**
     * Both types share the spawn group, the 10-chunk tracking range and the spawn restriction that
     * uses class_1588::method_20680 as its predicate. They differ in factory and attributes, and
     * in the second dimension, which is 2.50 here against 2.00 for FRANK_SCP.
     */
    public static final class_1299<SmileSCP> SMILE_SCP = register("smile_scp", FabricEntityTypeBuilder.<SmileSCP>createMob().entityFactory(SmileSCP::new).defaultAttributes(SmileSCP::createAttributes).spawnGroup(class_1311.field_6302).dimensions(class_4048.method_18384(1.80f, 2.50f)).trackRangeChunks(10).spawnRestriction(class_9169.field_48745, class_2902.class_2903.field_13203, class_1588::method_20680));
    public static final class_1299<FrankSCP> FRANK_SCP = register("frank_scp", FabricEntityTypeBuilder.<FrankSCP>createMob().entityFactory(FrankSCP::new).defaultAttributes(FrankSCP::createAttributes).spawnGroup(class_1311.field_6302).dimensions(class_4048.method_18384(1.80f, 2.00f)).trackRangeChunks(10).spawnRestriction(class_9169.field_48745, class_2902.class_2903.field_13203, class_1588::method_20680));


    /**
     * The type is registered under the mod namespace and the registered instance is returned, so
     * each field holds the same object the registry does.
     */
    private static <T extends class_1297> class_1299<T> register(String name, FabricEntityTypeBuilder<T> entityType) {
        return class_2378.method_10230(class_7923.field_41177, SCPMod.id(name), entityType.build());
    }

    static {
        // A weight of zero or below adds no spawn entry at all, but the blacklist removal below is
        // still registered.
        if (SCPConfig.frankSpawnWeight > 0) {
            BiomeModifications.addSpawn(BiomeSelectors.tag(SCPTags.BiomeTags.HAS_FRANK), class_1311.field_6302, FRANK_SCP, SCPConfig.frankSpawnWeight, SCPConfig.frankSpawnMinGroupSize, SCPConfig.frankSpawnMaxGroupSize);
        }
        // This removal is in ModificationPhase.REMOVALS, which Fabric applies after additions. A
        // biome tagged both HAS_FRANK and FRANK_BLACKLIST therefore ends up without this spawn.
        blacklistSpawn(BiomeSelectors.tag(SCPTags.BiomeTags.FRANK_BLACKLIST), List.of(FRANK_SCP));

        if (SCPConfig.smileSpawnWeight > 0) {
            BiomeModifications.addSpawn(BiomeSelectors.tag(SCPTags.BiomeTags.HAS_SMILE), class_1311.field_6302, SMILE_SCP, SCPConfig.smileSpawnWeight, SCPConfig.smileSpawnMinGroupSize, SCPConfig.smileSpawnMaxGroupSize);
        }
        blacklistSpawn(BiomeSelectors.tag(SCPTags.BiomeTags.SMILE_BLACKLIST), List.of(SMILE_SCP));
    }

    /**
     * For each type, looks up its registry id and fails with IllegalStateException if the type is
     * not registered. It then registers a modification named after that id, which strips every
     * spawn entry of the type from biomes matching the selector.
     */
    static void blacklistSpawn(Predicate<BiomeSelectionContext> biomeSelector, List<class_1299<?>> entityTypes) {
        entityTypes.forEach(entityType -> {
            class_2960 entityId = class_7923.field_41177.method_10221(entityType);
            Preconditions.checkState(class_7923.field_41177.method_10250(entityId), "Unregistered entity type: %s", entityType);
            BiomeModifications.create(entityId).add(ModificationPhase.REMOVALS, biomeSelector, context -> {
                context.getSpawnSettings().removeSpawnsOfEntityType(entityType);
            });
        });
    }
}
