// Stand-in for Fabric API's FabricItemGroupEntries: a tab's stacks, with insertion after a given item.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    public final List<class_1799> stacks = new ArrayList<>();

    @Override public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }

    public void addAfter(class_1935 after, class_1935... items) {
        // Inserts after the first stack of the anchor item, where Fabric inserts after the last.
        int i = 0;
        while (i < stacks.size() && !stacks.get(i).method_31574(after.method_8389())) i++;
        if (i == stacks.size()) { for (class_1935 item : items) method_45421(item); return; }
        for (class_1935 item : items) stacks.add(++i, new class_1799(item));
    }
}
