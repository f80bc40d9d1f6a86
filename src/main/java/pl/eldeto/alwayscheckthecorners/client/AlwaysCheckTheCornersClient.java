/*
 * Client entry point that calls HighlightManager.tick after every client tick, so highlights past
 * the configured lifetime or beyond the configured distance from the player are pruned even on
 * ticks when nothing renders.
 */
package pl.eldeto.alwayscheckthecorners.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class AlwaysCheckTheCornersClient implements ClientModInitializer {

	public static boolean ENABLED = true;

	/** Expires highlights at the end of every client tick */
	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			HighlightManager.tick(client);
		});
	}
}
