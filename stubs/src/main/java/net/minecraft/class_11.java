// Stand-in for Minecraft's Path (class_11): nodes, the index of the next one, and where each node puts the entity.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private final class_2338 target;
    private final boolean reachesTarget;
    public int index;

    public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) { this.nodes = nodes; this.target = target; this.reachesTarget = reachesTarget; }

    public int method_38() { return nodes.size(); }
    public class_9 method_40(int i) { return nodes.get(i); }
    /**
     * The entity is ignored here, while Minecraft's offset grows with the entity's width.
     */
    public class_243 method_47(class_1297 entity, int i) { class_9 n = nodes.get(i); return new class_243(n.field_40 + 0.5, n.field_39, n.field_38 + 0.5); }
    public class_2338 method_48() { return target; }
    public boolean method_21655() { return reachesTarget; }
}
