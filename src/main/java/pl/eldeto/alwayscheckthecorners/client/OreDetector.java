/*
 * Responds to a broken ore block by scanning the 26 blocks around it for the same ore kind and
 * highlighting those for which touchesAir is false. The ore kind is a string key shared by two
 * block constants per ore. When per-ore colours are on, the key also selects the colour from
 * Settings.oreColors; otherwise Settings.globalColor is used.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

@Environment(EnvType.CLIENT)
public class OreDetector {


    public static void onBreak(class_1937 world, class_2338 origin, class_2680 broken) {
        String key = keyFor(broken.method_26204());
        // Blocks with no ore key produce no highlights.
        if (key == null) return;


        // A key missing from oreColors also falls back to the global colour.
        int color = Settings.perOreColors
                ? Settings.oreColors.getOrDefault(key, Settings.globalColor)
                : Settings.globalColor;


        // Covers the full 3x3x3 cube, including edge and corner neighbours, not just the six
        // faces.
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;   // skip the broken one

                    class_2338 p = origin.method_10069(dx, dy, dz);
                    class_2680 s = world.method_8320(p);

                    // same ore type?
                    if (key.equals(keyFor(s.method_26204()))) {
                        // Only matching neighbours with no qualifying face neighbour are added.
                        // Each add replaces any earlier highlight at that position.
                        if (!touchesAir(world, p))
                            HighlightManager.add(p, color);
                    }
                }
    }

    /**
     * Returns true if method_26215 holds for any of the six block states reached by the
     * single-step neighbour calls. Diagonal blocks are not consulted.
     */
    private static boolean touchesAir(class_1937 w, class_2338 p) {
        return w.method_8320(p.method_10084()).method_26215() || w.method_8320(p.method_10074()).method_26215() ||
                w.method_8320(p.method_10095()).method_26215() || w.method_8320(p.method_10072()).method_26215() ||
                w.method_8320(p.method_10078()).method_26215() || w.method_8320(p.method_10067()).method_26215();
    }

    /**
     * Pairs two block constants per key, so both variants count as the same ore. Any other block
     * returns null.
     */
    private static String keyFor(class_2248 b) {
        if (b == class_2246.field_10442 || b == class_2246.field_29029) return "diamond";
        if (b == class_2246.field_10212 || b == class_2246.field_29027) return "iron";
        if (b == class_2246.field_10571 || b == class_2246.field_29026) return "gold";
        if (b == class_2246.field_10080 || b == class_2246.field_29030) return "redstone";
        if (b == class_2246.field_10013 || b == class_2246.field_29220) return "emerald";
        if (b == class_2246.field_10090 || b == class_2246.field_29028) return "lapis";
        if (b == class_2246.field_27120 || b == class_2246.field_29221) return "copper";
        if (b == class_2246.field_10418 || b == class_2246.field_29219) return "coal";
        return null;
    }
}
