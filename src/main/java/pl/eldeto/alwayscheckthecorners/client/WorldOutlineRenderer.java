/*
 * When both the enabled and outline settings are on, prunes stale or distant highlights and draws
 * a fading outline box around each remaining one. Culling and depth testing are switched off so
 * boxes show through terrain. All boxes go into one line buffer in camera-relative coordinates,
 * and the buffer is flushed before the render state is restored.
 */
package pl.eldeto.alwayscheckthecorners.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;

@Environment(EnvType.CLIENT)
public class WorldOutlineRenderer {

    public static void render(WorldRenderContext ctx) {
        if (!Settings.enabled || !Settings.showOutline) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // After pruning, alpha is computed only for entries still within the time and distance
        // limits.
        HighlightManager.tick(mc);

        class_4587 matrices = ctx.matrixStack();
        class_243 camPos = ctx.camera().method_19326();

        RenderSystem.enableBlend();
        RenderSystem.disableCull();
        RenderSystem.disableDepthTest();

        class_4597.class_4598 immediate = mc.method_22940().method_23000();
        class_4588 lines = immediate.getBuffer(class_1921.method_23594());

        HighlightManager.all().forEach((pos, hl) -> {
            // Alpha at or below zero means the age has passed Settings.time, so nothing is drawn
            // for this entry.
            float alpha = hl.alpha(); if (alpha <= 0) return;

            float r = ((hl.color >> 16) & 0xff) / 255f;
            float g = ((hl.color >> 8 ) & 0xff) / 255f;
            float b = ( hl.color        & 0xff) / 255f;

            // Translating by the negated camera position matches the camera-relative matrices.
            // Growing the box by 0.05 on each side keeps the lines off the block faces.
            class_238 box = new class_238(pos)
                    .method_989(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350)
                    .method_1014(0.05);

            class_761.method_22982(matrices, lines, box, r, g, b, alpha);
        });

        // The buffer must flush while depth testing and culling are still off, so the outlines
        // render with that state.
        immediate.method_22993();
        RenderSystem.enableDepthTest();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
