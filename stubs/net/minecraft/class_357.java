// Stand-in for the game's SliderWidget (class_357): a value from 0 to 1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /** As a drag does: a changed value is applied, then the message is updated. */
    public void slide(double value) {
        value = class_3532.method_15350(value, 0, 1);
        if (value == field_22753) return;
        field_22753 = value;
        method_25344();
        method_25346();
    }
}
