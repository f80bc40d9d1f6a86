// Stand-in for the game's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    /**
     * This uses exact Math.sin, while the game's version reads a lookup table.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static double method_15350(double v, double min, double max) { return Math.max(min, Math.min(max, v)); }
}
