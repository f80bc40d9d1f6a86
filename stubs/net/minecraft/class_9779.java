// Stand-in for the game's RenderTickCounter (class_9779): passed on only.
package net.minecraft;

public class class_9779 {
}
