// Stand-in for Minecraft's ServerWorld (class_3218): one biome, recorded particles, and a plain natural
// spawner that every 20 ticks tries one group of the biome's monsters near each player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;
    public final class_1959 biome;
    public final List<class_243> particles = new ArrayList<>();

    public class_3218(MinecraftServer server, class_1959 biome) { this.server = server; this.biome = biome; }

    /**
     * Records one position per particle, ignoring spread and speed, and returns the count rather
     * than the number of players reached.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(new class_243(x, y, z));
        return count;
    }

    @Override
    public void tick() {
        // Tries a spawn every 20 ticks with no mob cap, chunk checks or difficulty, unlike
        // Minecraft's natural spawner.
        if (time % 20 == 0) for (class_3222 p : server.method_3760().method_14571()) spawnNear(p);
        super.tick();
    }

    private void spawnNear(class_3222 player) {
        List<class_5483.class_1964> entries = biome.spawnSettings.get(class_1311.field_6302);
        int total = entries.stream().mapToInt(class_5483.class_1964::weight).sum();
        if (total <= 0) return;
        int pick = field_9229.nextInt(total);
        class_5483.class_1964 entry = entries.get(0);
        for (class_5483.class_1964 e : entries) if ((pick -= e.weight()) < 0) { entry = e; break; }
        int count = entry.minGroupSize() + field_9229.nextInt(entry.maxGroupSize() - entry.minGroupSize() + 1);
        double angle = field_9229.nextDouble() * Math.PI * 2, dist = 8 + field_9229.nextInt(17);
        for (int i = 0; i < count; i++) {
            int x = class_3532.method_15357(player.x + Math.cos(angle) * dist) + field_9229.nextInt(5) - 2, z = class_3532.method_15357(player.z + Math.sin(angle) * dist) + field_9229.nextInt(5) - 2, y = 100;
            while (y > 0 && method_8320(new class_2338(x, y - 1, z)).method_26215()) y--;
            trySpawn(entry.type(), new class_2338(x, y, z));
        }
    }

    private <T extends class_1297> void trySpawn(class_1299<T> type, class_2338 pos) {
        if (type.location == null || !type.location.isSpawnPositionOk(this, pos, type) || !type.predicate.test(type, this, class_3730.field_16459, pos, field_9229)) return;
        T entity = type.method_5883(this);
        entity.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        method_8649(entity);
    }
}
