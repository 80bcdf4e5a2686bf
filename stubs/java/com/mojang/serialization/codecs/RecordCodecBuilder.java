// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec for a record of three fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>()).codec();
	}

	public static final class Instance<O> {

		/**
		 * Takes exactly three fields, where DataFixerUpper's Instance.group accepts from one to
		 * sixteen.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1, f2, f3);
		}
	}

	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {

		public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
			return new MapCodec<>(object -> constructor.apply(f1.field.read(object), f2.field.read(object), f3.field.read(object)), (value, object) -> {
				f1.field.write(f1.getter.apply(value), object);
				f2.field.write(f2.getter.apply(value), object);
				f3.field.write(f3.getter.apply(value), object);
			});
		}
	}

	public interface Function3<T1, T2, T3, R> {
		R apply(T1 t1, T2 t2, T3 t3);
	}
}
