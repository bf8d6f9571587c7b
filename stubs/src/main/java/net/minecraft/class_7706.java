// Stand-in for Minecraft's ItemGroups (class_7706): the two tabs the mod adds to, with their vanilla items.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = key("combat");
    public static final class_5321<class_1761> field_40205 = key("spawn_eggs");

    private static class_5321<class_1761> key(String path) { return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", path)); }

    /** Builds a tab's items: the vanilla ones, then what mods add through the entries event. */
    public static List<class_1799> entries(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Minecraft's combat tab holds many more vanilla items than these two.
        if (tab == field_40202) { entries.method_45421(class_1802.field_8090); entries.method_45421(class_1802.field_8288); }
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.stacks;
    }
}
