// Stand-in for the game's RenderSystem: keeps the three GL switches that the mod sets, so a flush can print them.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static boolean blend, cull = true, depthTest = true;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
}
