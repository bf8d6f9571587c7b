// Stand-in for Minecraft's ConsumeItemCriterion (class_2010): remembers who triggered it with what.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2010 {
    public final List<Object[]> triggered = new ArrayList<>();

    public void method_8821(class_3222 player, class_1799 stack) { triggered.add(new Object[] {player, stack.method_7909()}); }
}
