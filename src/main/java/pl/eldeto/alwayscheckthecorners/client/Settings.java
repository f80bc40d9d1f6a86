/*
 * Mutable static configuration edited by GuiScreen and read live by the renderers,
 * HighlightManager, Highlight and OreDetector. Values exist only in memory and start from these
 * defaults.
 */
package pl.eldeto.alwayscheckthecorners.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Settings {
    public static boolean enabled    = true;
    public static boolean showOutline= true;
    public static boolean showEspDot = true;
    /**
     * Highlight lifetime in seconds. Distance is the pruning radius compared in
     * HighlightManager.tick.
     */
    public static int     time       = 10;
    public static int     distance   = 10;
    // colours
    public static boolean perOreColors = true;
    public static int     globalColor  = 0x3FE0FF;
    /**
     * Maps each ore key to a colour. Keys must match those returned by OreDetector.keyFor, and
     * colours are 0xRRGGBB with no alpha byte.
     */
    public static final Map<String,Integer> oreColors = new HashMap<>();
    static {
        oreColors.put("diamond", 0x7FDFFF);
        oreColors.put("iron",    0xDADADA);
        oreColors.put("gold",    0xFFE28A);
        oreColors.put("redstone",0xFF9A9A);
        oreColors.put("emerald", 0x9FF0B0);
        oreColors.put("lapis",   0x9FB7FF);
        oreColors.put("copper",  0xFFB38A);
        oreColors.put("coal",    0xAFAFAF);
    }
}
