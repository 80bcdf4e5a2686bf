// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path, and minecraft.
package net.fabricmc.loader.api;

import com.google.common.io.Resources;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	private final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				mods.add(JsonParser.parseString(Resources.toString(url, StandardCharsets.UTF_8)).getAsJsonObject());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	// Each mod's fabric.mod.json
	public List<JsonObject> getAllMods() {
		return mods;
	}

	/**
	 * Only "minecraft" counts as loaded without a fabric.mod.json here, while Fabric Loader also
	 * reports its built-in mods, such as "java" and "fabricloader", as loaded.
	 */
	public boolean isModLoaded(String id) {
		return id.equals("minecraft") || mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
	}

	// In the game folder that the fabric.gameDir property names, else the working folder
	public Path getConfigDir() {
		return Path.of(System.getProperty("fabric.gameDir", "")).toAbsolutePath().resolve("config");
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(key)) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
					try {
						entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Could not create entrypoint " + name, e);
					}
				}
			}
		}
		return entrypoints;
	}
}
