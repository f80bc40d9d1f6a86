// Stand-in for the game's Blocks (class_2246): the blocks the mod names, found by ID for the stand-in game's commands.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2246 {
    /**
     * The game finds blocks through its registry by namespaced ID. This stub keeps its own map of
     * bare IDs, holding only the blocks below.
     */
    public static final Map<String, class_2248> BY_ID = new LinkedHashMap<>();
    public static final class_2248 field_10124 = add("air"), field_10340 = add("stone"),
            field_10442 = add("diamond_ore"), field_29029 = add("deepslate_diamond_ore"),
            field_10212 = add("iron_ore"), field_29027 = add("deepslate_iron_ore"),
            field_10571 = add("gold_ore"), field_29026 = add("deepslate_gold_ore"),
            field_10080 = add("redstone_ore"), field_29030 = add("deepslate_redstone_ore"),
            field_10013 = add("emerald_ore"), field_29220 = add("deepslate_emerald_ore"),
            field_10090 = add("lapis_ore"), field_29028 = add("deepslate_lapis_ore"),
            field_27120 = add("copper_ore"), field_29221 = add("deepslate_copper_ore"),
            field_10418 = add("coal_ore"), field_29219 = add("deepslate_coal_ore");

    private static class_2248 add(String id) {
        class_2248 block = new class_2248();
        BY_ID.put(id, block);
        return block;
    }
}
