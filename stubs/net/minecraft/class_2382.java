// Stand-in for the game's Vec3i (class_2382): a whole-number position.
package net.minecraft;

public class class_2382 {
    /**
     * The game keeps these private behind getters.
     */
    public final int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_19455(class_2382 o) { return Math.abs(x - o.x) + Math.abs(y - o.y) + Math.abs(z - o.z); }

    @Override public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }

    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
