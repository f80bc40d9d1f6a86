// Stand-in for the game's BlockPos (class_2338): a block's position and its neighbours.
package net.minecraft;

/**
 * Offsetting by zero still makes a new position, unlike the game, which returns the same one.
 */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10095() { return method_10069(0, 0, -1); }
    public class_2338 method_10072() { return method_10069(0, 0, 1); }
    public class_2338 method_10078() { return method_10069(1, 0, 0); }
    public class_2338 method_10067() { return method_10069(-1, 0, 0); }
}
