// Stand-in for the game's Box (class_238): an axis-aligned box, printed as its two corners.
package net.minecraft;

import java.util.Locale;

public class class_238 {
    public final double x1, y1, z1, x2, y2, z2;

    /**
     * The game's Box sorts each pair into min and max; this stub keeps the corners as given.
     */
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.x1 = x1; this.y1 = y1; this.z1 = z1; this.x2 = x2; this.y2 = y2; this.z2 = z2;
    }

    public class_238(class_2338 p) { this(p.x, p.y, p.z, p.x + 1, p.y + 1, p.z + 1); }

    public class_238 method_989(double dx, double dy, double dz) { return new class_238(x1 + dx, y1 + dy, z1 + dz, x2 + dx, y2 + dy, z2 + dz); }

    public class_238 method_1014(double d) { return new class_238(x1 - d, y1 - d, z1 - d, x2 + d, y2 + d, z2 + d); }

    @Override public String toString() { return String.format(Locale.ROOT, "%.2f %.2f %.2f %.2f %.2f %.2f", x1, y1, z1, x2, y2, z2); }
}
