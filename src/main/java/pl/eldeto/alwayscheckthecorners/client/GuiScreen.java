/*
 * Settings screen that edits the shared static Settings fields in place. Three toggle buttons flip
 * the enabled, outline and ESP-dot flags, and two sliders set the highlight lifetime in seconds
 * and the pruning distance. Widgets are stacked in a 200-pixel-wide column centred horizontally,
 * starting 90 pixels above the vertical centre. Changes take effect at once because the renderers
 * and HighlightManager read Settings directly on every use.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class GuiScreen extends class_437 {

    public GuiScreen() { super(class_2561.method_43470("Always Check the Corners")); }

    @Override
    protected void method_25426() {
        // Each widget's left edge is cx - 100, so a 200-wide widget is centred. Rows are 22 pixels
        // apart for toggles and 28 pixels around the sliders.
        int cx = this.field_22789 / 2;
        int y  = this.field_22790 / 2 - 90;

        addToggle(cx, y, "Enabled", () -> Settings.enabled = !Settings.enabled);
        y += 22; addToggle(cx, y, "Outline", () -> Settings.showOutline = !Settings.showOutline);
        y += 22; addToggle(cx, y, "ESP Dot", () -> Settings.showEspDot  = !Settings.showEspDot);
        y += 28;

        /* time slider */
        this.method_37063(new class_357(cx - 100, y, 200, 20,
                class_2561.method_43470("Time"), Settings.time / 60.0) {

            @Override protected void method_25346() {
                this.method_25355(class_2561.method_43470("Time: " + Settings.time + "s"));
            }
            @Override protected void method_25344() {
                // Reverses the time / 60.0 start value, so the slider covers 0 to 60 seconds. The
                // int cast truncates, e.g. a value of 0.255 gives 15.3, stored as 15.
                Settings.time = (int) (this.field_22753 * 60);
            }
        });
        y += 28;

        /* distance slider */
        this.method_37063(new class_357(cx - 100, y, 200, 20,
                class_2561.method_43470("Distance"), Settings.distance / 64.0) {

            @Override protected void method_25346() {
                this.method_25355(class_2561.method_43470("Distance: " + Settings.distance));
            }
            @Override protected void method_25344() {
                // Uses the same mapping over 0 to 64 blocks, e.g. a slider value of 0.5 gives 32.
                Settings.distance = (int) (this.field_22753 * 64);
            }
        });
    }

    private void addToggle(int cx, int y, String n, Runnable r) {
        // The handler flips the setting first and only then rebuilds the label, so the button
        // shows the new state.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(label(n)), b -> {
                    r.run(); b.method_25355(class_2561.method_43470(label(n)));
                }).method_46433(cx - 100, y)
                .method_46437(200, 20)
                .method_46431());
    }
    /**
     * The label is chosen by the same string passed to addToggle, so the names must match exactly.
     * Any other name shows OFF.
     */
    private String label(String n) {
        return n + ": " + switch (n) {
            case "Enabled" -> Settings.enabled ? "ON" : "OFF";
            case "Outline" -> Settings.showOutline ? "ON" : "OFF";
            case "ESP Dot" -> Settings.showEspDot ? "ON" : "OFF";
            default -> "OFF";
        };
    }
}
