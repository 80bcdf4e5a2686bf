// Stand-in for TerraBlender's start: once the mods are initialized, it calls their terrablender entrypoints.
package terrablender.core;

import net.fabricmc.loader.api.FabricLoader;

import terrablender.api.TerraBlenderApi;

public final class TerraBlender {

	public static void init() {
		FabricLoader.getInstance().getEntrypoints("terrablender", TerraBlenderApi.class).forEach(TerraBlenderApi::onTerraBlenderInitialized);
	}
}
