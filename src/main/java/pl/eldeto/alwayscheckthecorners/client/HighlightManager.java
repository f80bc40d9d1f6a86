/*
 * Shared static store of active highlights keyed by block position. Adding at a position that
 * already has an entry replaces it and restarts its timer.
 */
package pl.eldeto.alwayscheckthecorners.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class HighlightManager {
    private static final Map<class_2338, Highlight> MAP = new HashMap<>();
    public static void add(class_2338 p, int c) { MAP.put(p, new Highlight(p, c)); }
    public static Map<class_2338, Highlight> all() { return MAP; }
    public static void tick(class_310 c) {
        // With no player, nothing is pruned on this call.
        if (c.field_1724 == null) return;
        MAP.entrySet().removeIf(e -> {
            if (System.currentTimeMillis() - e.getValue().start >= Settings.time * 1000L) return true;
            // An entry is removed once it reaches the lifetime, or when method_19455 from the
            // player's block position exceeds Settings.distance.
            return c.field_1724.method_24515().method_19455(e.getKey()) > Settings.distance;
        });
    }
}
