/*
 * Groups tag keys by the registry they belong to. Each nested class has a private tag helper that
 * pairs a path in the mod namespace with that registry's key. BiomeTags defines the four biome
 * tags that SCPEntityType uses to add and remove spawns.
 */
package com.galnotra.scp.registry;

import com.galnotra.scp.SCPMod;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public interface SCPTags {

    class EntityTags {

        private static class_6862<class_1299<?>> tag(String path){
            // The registry key here is taken from class_7923.field_41177 through method_30517,
            // rather than from a constant as in BiomeTags.
            return class_6862.method_40092(class_7923.field_41177.method_30517(), SCPMod.id(path));
        }
    }

    class BlockTags {

        private static  class_6862<class_2248> tag(String path){
            return class_6862.method_40092(class_7923.field_41175.method_30517(), SCPMod.id(path));
        }
    }

    class ItemTags {

        private static  class_6862<class_1792> tag(String path){
            return class_6862.method_40092(class_7923.field_41178.method_30517(), SCPMod.id(path));
        }
    }

    class BiomeTags {
        public static final class_6862<class_1959> SMILE_BLACKLIST = blacklistTag("smile_blacklist");
        public static final class_6862<class_1959> FRANK_BLACKLIST = blacklistTag("frank_blacklist");

        public static final class_6862<class_1959> HAS_SMILE = tag("has_smile");
        public static final class_6862<class_1959> HAS_FRANK = tag("has_frank");

        private static class_6862<class_1959> tag(String path) {
            // Biome tags take their registry key directly from class_7924.field_41236.
            return class_6862.method_40092(class_7924.field_41236, SCPMod.id(path));
        }

        private static class_6862<class_1959> blacklistTag(String path) {
            // Prefixes the path, so smile_blacklist becomes the tag blacklist/smile_blacklist in
            // the mod namespace.
            return tag("blacklist/" + path);
        }
    }
}
