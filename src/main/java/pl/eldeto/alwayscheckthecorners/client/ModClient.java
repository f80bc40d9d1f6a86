/*
 * Client entry point that registers a key binding for the settings screen, the world outline
 * renderer after entities, and the HUD dot renderer. At the end of each client tick it drains the
 * key's pending presses and opens a fresh GuiScreen for each one.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ModClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick handler that reads it is registered.
     */
    private static class_304 KEY;

    @Override
    public void onInitializeClient() {

        KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "Open Always Check the Corners GUI", 78, "Always Check the Corners"
        ));

        WorldRenderEvents.AFTER_ENTITIES.register(WorldOutlineRenderer::render);

        HudRenderCallback.EVENT.register(new HudRenderer());

        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            // Looping consumes every queued press, so none carries over into the next tick.
            while (KEY.method_1436())
                class_310.method_1551().method_1507(new GuiScreen());
        });
    }
}
