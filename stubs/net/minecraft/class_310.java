// Stand-in for the game's MinecraftClient (class_310): one world, one player, a camera and a 427 x 240 scaled window.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public final class_757 field_1773 = new class_757();
    public final class_315 field_1690 = new class_315();
    public final class_636 interactionManager = new class_636();
    public final int width = 427, height = 240;
    public class_437 screen;
    private final class_4599 bufferBuilders = new class_4599();

    public static class_310 method_1551() { return INSTANCE; }

    public class_4599 method_22940() { return bufferBuilders; }

    /**
     * The game's setScreen also accepts null to close the screen. Here null fails, and the screen
     * and its widgets are printed.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.field_22789 = width;
        screen.field_22790 = height;
        screen.method_25426();
        System.out.println("screen " + screen.title);
        screen.children.forEach(w -> System.out.println("widget " + w.message));
    }
}
