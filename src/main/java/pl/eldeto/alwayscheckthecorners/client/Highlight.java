/*
 * Timed highlight for one block position and colour. Its alpha ramps up over the first half
 * second, stays at 1, and ramps down over the last half second of Settings.time.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class Highlight {
    public final class_2338 pos; public final long start; public final int color;
    public Highlight(class_2338 p, int c) { pos = p; color = c; start = System.currentTimeMillis(); }
    public float alpha() {
        float age = (System.currentTimeMillis() - start) / 1000f;
        if (age > Settings.time) return 0f;
        if (age < .5f) return age / .5f;
        // For example, with time 10 an age of 9.8 s gives (10 - 9.8) / 0.5 = 0.4.
        if (age > Settings.time - .5f) return (Settings.time - age) / .5f;
        return 1f;
    }
}
