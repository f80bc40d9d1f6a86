// Stand-in for the game's MatrixStack (class_4587): passed on only.
package net.minecraft;

public class class_4587 {
}
