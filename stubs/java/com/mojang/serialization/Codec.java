// Stand-in for DataFixerUpper's Codec: reads and writes Gson JSON trees, throwing with a message on JSON that doesn't fit.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public record Codec<A>(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {

	public static final Codec<String> STRING = new Codec<>(JsonElement::getAsString, JsonPrimitive::new);

	public A read(JsonElement json) {
		return reader.apply(json);
	}

	public JsonElement write(A value) {
		return writer.apply(value);
	}

	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(json -> to.apply(read(json)), value -> write(from.apply(value)));
	}

	public Codec<List<A>> listOf() {
		return new Codec<>(json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(read(element)));
			return list;
		}, list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(write(value)));
			return array;
		});
	}

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(object -> {
			if (!object.has(name)) {
				// A missing key throws here, whereas the library's field codec returns an error
				// result instead of throwing.
				throw new IllegalArgumentException("No key " + name + " in " + object);
			}
			return read(object.get(name));
		}, (value, object) -> object.add(name, write(value)));
	}

	public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(object -> object.has(name) ? read(object.get(name)) : defaultValue, (value, object) -> object.add(name, write(value)));
	}
}
