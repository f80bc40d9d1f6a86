// Stand-in for the game's VertexConsumer (class_4588): passed on only.
package net.minecraft;

public class class_4588 {
}
