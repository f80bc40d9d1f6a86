/*
 * Client-only entry point whose initializer registers nothing and does no work when the client
 * starts.
 */
package corner.check;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AlwaysCheckTheCornersClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
