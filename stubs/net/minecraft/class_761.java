// Stand-in for the game's WorldRenderer (class_761); not a renderer: drawBox prints the box and colour it is given.
package net.minecraft;

import java.util.Locale;

public class class_761 {
    public static void method_22982(class_4587 matrices, class_4588 lines, class_238 box, float r, float g, float b, float a) {
        System.out.printf(Locale.ROOT, "box %s color %.2f %.2f %.2f %.2f%n", box, r, g, b, a);
    }
}
