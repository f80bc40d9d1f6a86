// Stand-in for the game's Camera (class_4184): at the player's eye.
package net.minecraft;

public class class_4184 {
    public class_243 method_19326() {
        class_746 p = class_310.method_1551().field_1724;
        return new class_243(p.x, p.y + 1.62, p.z);
    }
}
