// Stand-in for Minecraft's PathNodeNavigator (class_13): a straight line of nodes to the first target.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class class_13 {
    public class_13(class_8 maker, int range) {}

    public class_11 method_52(class_1950 region, class_1308 mob, Set<class_2338> targets, float range, int distance, float multiplier) {
        class_2338 s = mob.method_24515(), t = targets.iterator().next();
        int n = Math.max(1, Math.max(Math.abs(t.x() - s.x()), Math.abs(t.z() - s.z())));
        List<class_9> nodes = new ArrayList<>();
        // No block is checked and every node takes the target's y, unlike Minecraft's path search.
        for (int i = 0; i <= n; i++) nodes.add(new class_9(s.x() + Math.round((t.x() - s.x()) * (float) i / n), t.y(), s.z() + Math.round((t.z() - s.z()) * (float) i / n)));
        return new class_11(nodes, t, true);
    }
}
