// Stand-in for Minecraft's Registry: values by their resource location, in registration order.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class Registry<T> {

	private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		// A repeated id overwrites the earlier entry here, while the game's registry throws on a
		// duplicate key.
		registry.entries.put(id, new Holder.Reference<>(value));
		return value;
	}

	public Optional<Holder.Reference<T>> get(ResourceLocation id) {
		return Optional.ofNullable(entries.get(id));
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}
}
