// Stand-in for the game's ButtonWidget (class_4185) and its Builder (class_7840).
package net.minecraft;

public class class_4185 extends class_339 {
    private final PressAction action;

    private class_4185(int x, int y, int width, int height, class_2561 message, PressAction action) {
        super(x, y, width, height, message);
        this.action = action;
    }

    public static class_7840 method_46430(class_2561 message, PressAction action) { return new class_7840(message, action); }

    public void press() { action.onPress(this); }

    public interface PressAction { void onPress(class_4185 button); }

    public static class class_7840 {
        private final class_2561 message;
        private final PressAction action;
        /**
         * An unset size stays 0 here, where the game's builder defaults to 150 by 20.
         */
        private int x, y, width, height;

        private class_7840(class_2561 message, PressAction action) { this.message = message; this.action = action; }

        public class_7840 method_46433(int x, int y) { this.x = x; this.y = y; return this; }
        public class_7840 method_46437(int width, int height) { this.width = width; this.height = height; return this; }
        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, action); }
    }
}
