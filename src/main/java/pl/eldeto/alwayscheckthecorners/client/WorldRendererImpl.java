/*
 * Draws a fading outline around each live highlight when both the enabled and outline settings are
 * on, after first pruning expired or distant entries. It disables culling and depth testing,
 * builds camera-relative boxes into a single line buffer, flushes it, and re-enables the state in
 * reverse. Line colour comes from the highlight's RGB bytes, and line alpha comes from
 * Highlight.alpha.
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
public class WorldRendererImpl {

    public static void render(WorldRenderContext ctx) {
        if (!Settings.enabled || !Settings.showOutline) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // Pruning first ensures entries beyond Settings.time or Settings.distance are never drawn.
        HighlightManager.tick(mc);

        class_4587 stack = ctx.matrixStack();
        class_243 camPos = ctx.camera().method_19326();

        RenderSystem.enableBlend();
        RenderSystem.disableCull();
        RenderSystem.disableDepthTest();

        class_4597.class_4598 consumers = mc.method_22940().method_23000();
        class_4588 buffer = consumers.getBuffer(class_1921.method_23594());

        HighlightManager.all().forEach((pos, hl) -> {
            // A non-positive alpha means the highlight has expired, so this entry is skipped.
            float alpha = hl.alpha(); if (alpha <= 0) return;

            // Splits the 0xRRGGBB colour into 0..1 channels, e.g. a byte of 0x80 becomes 128 /
            // 255, about 0.502.
            float r = ((hl.color >> 16) & 0xFF) / 255f;
            float g = ((hl.color >> 8 ) & 0xFF) / 255f;
            float b = ( hl.color        & 0xFF) / 255f;

            // The block box is moved into camera-relative space and grown by 0.05 so the lines sit
            // just outside its faces.
            class_238 outline = new class_238(pos)
                    .method_989(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350)
                    .method_1014(0.05);

            class_761.method_22982(stack, buffer, outline, r, g, b, alpha);
        });

        // Flushing here, before the state is restored, draws the buffered lines without depth
        // testing or culling.
        consumers.method_22993();
        RenderSystem.enableDepthTest();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
