// Stand-in for DataFixerUpper's MapCodec: reads and writes fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record MapCodec<A>(Function<JsonObject, A> reader, BiConsumer<A, JsonObject> writer) {

	/**
	 * Reads a JsonObject directly, where DataFixerUpper's MapCodec decodes through DynamicOps into
	 * a DataResult.
	 */
	public A read(JsonObject object) {
		return reader.apply(object);
	}

	public void write(A value, JsonObject object) {
		writer.accept(value, object);
	}

	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new MapCodec<>(object -> to.apply(read(object)), (value, object) -> write(from.apply(value), object));
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public Codec<A> codec() {
		return new Codec<>(json -> read(json.getAsJsonObject()), value -> {
			JsonObject object = new JsonObject();
			write(value, object);
			return object;
		});
	}
}
