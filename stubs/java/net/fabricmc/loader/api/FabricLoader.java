// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path, and minecraft.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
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
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Each mod's fabric.mod.json.
     */
    public List<JsonObject> getAllMods() {
        return mods;
    }

    public boolean isModLoaded(String id) {
        return id.equals("minecraft") || mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    /**
     * The config folder in the game folder, which the fabric.gameDir property names (the working
     * folder when unset).
     */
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
