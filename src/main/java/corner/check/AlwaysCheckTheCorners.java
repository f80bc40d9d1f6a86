/*
 * Common entry point that creates a logger named after the mod id and writes one info line when
 * the mod initializes.
 */
package corner.check;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlwaysCheckTheCorners implements ModInitializer {

	public static final String MOD_ID     = "always-check-the-corners";
	public static final Logger LOGGER     = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
