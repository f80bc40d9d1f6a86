// Stand-in for the game's KeyBinding (class_304): counts the presses queued on it.
package net.minecraft;

public class class_304 {
    public final int code;
    private int presses;

    public class_304(String translationKey, int code, String category) { this.code = code; }

    public void press() { presses++; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
