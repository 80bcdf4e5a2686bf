// Stand-in for DataFixerUpper's Codec: reads and writes Gson JSON trees.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {

    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    // Throws with a message when the JSON doesn't fit
    A read(JsonElement json);

    JsonElement write(A value);

    static <A> Codec<A> of(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
        return new Codec<>() {
            public A read(JsonElement json) {
                return reader.apply(json);
            }

            public JsonElement write(A value) {
                return writer.apply(value);
            }
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(read(json)), value -> write(from.apply(value)));
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(read(element)));
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(write(value)));
            return array;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> {
            if (!object.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + object);
            }
            return read(object.get(name));
        }, (value, object) -> object.add(name, write(value)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of(object -> object.has(name) ? read(object.get(name)) : defaultValue,
                (value, object) -> object.add(name, write(value)));
    }
}
