// Stand-in for Minecraft's GoalSelector (class_1355): each tick, in priority order, running goals
// continue or stop and idle goals that can start do.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();
    public final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < goals.size() && priorities.get(i) <= priority) i++;
        goals.add(i, goal);
        priorities.add(i, priority);
    }

    /**
     * Goals never exclude each other here, while Minecraft lets only one goal run per control.
     */
    public void tick() {
        for (class_1352 goal : goals) {
            if (running.contains(goal)) {
                if (goal.method_6266()) goal.method_6268();
                else { running.remove(goal); goal.method_6270(); }
            } else if (goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
                goal.method_6268();
            }
        }
    }
}
