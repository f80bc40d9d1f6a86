/*
 * Prunes highlights and then draws them in world space with depth testing and culling off. Each
 * live highlight gets a fading outline box, expanded by 0.05, and if enabled a second box at full
 * opacity expanded by only 0.01. Both are written in camera-relative coordinates into one line
 * buffer, which is flushed before the render state is restored.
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
public class Renderer {
    public static void render(WorldRenderContext ctx) {
        if (!Settings.enabled) return;
        class_310 c = class_310.method_1551(); if (c.field_1724 == null) return;
        // Pruning here as well as in the tick hook keeps expired or distant entries out of this
        // frame.
        HighlightManager.tick(c);

        class_4587 matrices = ctx.matrixStack(); class_243 cam = ctx.camera().method_19326();

        RenderSystem.enableBlend(); RenderSystem.disableCull();
        // With depth testing off, the lines draw regardless of the blocks in front of them.
        RenderSystem.disableDepthTest();

        class_4597.class_4598 immediate = c.method_22940().method_23000();
        class_4588 lines = immediate.getBuffer(class_1921.method_23594());

        HighlightManager.all().forEach((p, h) -> {
            float a = h.alpha(); if (a <= 0) return;
            // Unpacks the RGB bytes into 0..1 floats, e.g. 0xFF8000 gives r 1, g about 0.502 and b
            // 0.
            float r = (h.color >> 16 & 0xff)/255f, g = (h.color >> 8 & 0xff)/255f, b = (h.color & 0xff)/255f;

            if (Settings.showOutline) {
                // Shifting by the negated camera position makes the box camera-relative, which
                // matches the matrix stack. The 0.05 expansion puts the lines just outside the
                // block faces.
                class_238 box = new class_238(p).method_989(-cam.field_1352, -cam.field_1351, -cam.field_1350).method_1014(.05);
                class_761.method_22982(matrices, lines, box, r, g, b, a);
            }
            if (Settings.showEspDot) {
                class_238 dot = new class_238(p).method_989(-cam.field_1352,-cam.field_1351,-cam.field_1350).method_1014(.01);
                class_761.method_22982(matrices, lines, dot, r, g, b, 1f);
            }
        });

        // The flush happens before depth testing and culling are re-enabled, so the buffered lines
        // are drawn under the disabled state.
        immediate.method_22993(); RenderSystem.enableDepthTest();
        RenderSystem.enableCull(); RenderSystem.disableBlend();
    }
}
