/*
 * Draws a 4-by-4 square on the HUD for each live highlight. It places the square by rotating the
 * highlight's offset from the camera into view space with the player's yaw and pitch, then
 * projecting it with the field of view. Positions are shrunk by per-axis damping and clamped, so
 * dots stay inside the screen's inner region. Each dot's alpha follows Highlight.alpha.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class HudRenderer implements HudRenderCallback {

    private static final double HORIZONTAL_DAMPING = 0.45;
    private static final double VERTICAL_DAMPING   = 0.7;
    /**
     * This is the bound on the damped normalized coordinate, so a dot sits at most 85% of the
     * half-width or half-height from the centre.
     */
    private static final double MAX_OFFSET         = 0.85;

    @Override
    public void onHudRender(class_332 ctx, class_9779 tickCounter) {
        if (!Settings.enabled || !Settings.showEspDot) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;


        int screenW = ctx.method_51421(),
                screenH = ctx.method_51443();


        class_243 camPos = mc.field_1773.method_19418().method_19326();


        float  yaw    = mc.field_1724.method_36454() * ((float) Math.PI / 180f),
                pitch  = mc.field_1724.method_36455() * ((float) Math.PI / 180f);

        float  sinYaw   = class_3532.method_15374(yaw),
                cosYaw   = class_3532.method_15362(yaw),
                sinPitch = class_3532.method_15374(pitch),
                cosPitch = class_3532.method_15362(pitch);

        double fov   = mc.field_1690.method_41808().method_41753();
        // Tangent of half the field of view, which divides the projected coordinates to normalize
        // them toward the -1..1 range.
        double scale = Math.tan(Math.toRadians(fov) / 2.0);


        HighlightManager.all().forEach((pos, hl) -> {
            float alpha = hl.alpha(); if (alpha <= 0) return;


            // Offset from the camera position to the point built from the block position.
            class_243 delta = class_243.method_24953(pos).method_1020(camPos);

            // rotate into view space: yaw first, then pitch
            double x = delta.field_1352 * cosYaw + delta.field_1350 * sinYaw;
            double z = -delta.field_1352 * sinYaw + delta.field_1350 * cosYaw;


            double y = delta.field_1351 * cosPitch + z * sinPitch;
            z = z * cosPitch - delta.field_1351 * sinPitch;

            // Skips points behind or nearly on the camera plane, which would otherwise divide by
            // zero or flip sign.
            if (z <= 0.001) return;


            double nx = -x / (z * scale);
            double ny = -y / (z * scale);

            nx *= HORIZONTAL_DAMPING;
            ny *= VERTICAL_DAMPING;

            nx = class_3532.method_15350(nx, -MAX_OFFSET, MAX_OFFSET);
            ny = class_3532.method_15350(ny, -MAX_OFFSET, MAX_OFFSET);

            // Maps -1..1 to pixels, e.g. on an 800-wide screen nx = 0.5 gives 400 + 0.5 * 400 =
            // 600.
            int sx = (int)(screenW * 0.5 + nx * screenW * 0.5);
            int sy = (int)(screenH * 0.5 + ny * screenH * 0.5);

            if (sx < 0 || sx > screenW || sy < 0 || sy > screenH) return;

            // Keeps the colour's RGB bytes and puts the alpha in the top byte, e.g. alpha 0.5
            // gives 127 there.
            int color = (hl.color & 0x00ffffff) | ((int)(alpha * 255f) << 24);

            ctx.method_25294(sx - 2, sy - 2, sx + 2, sy + 2, color);
        });
    }
}
