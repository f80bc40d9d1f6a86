// Stand-in for the game's DrawContext (class_332); not a renderer: fill prints the rectangle and its ARGB colour.
package net.minecraft;

public class class_332 {
    private final int width, height;

    public class_332(int width, int height) { this.width = width; this.height = height; }

    public int method_51421() { return width; }
    public int method_51443() { return height; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d %08X%n", x1, y1, x2, y2, color);
    }
}
