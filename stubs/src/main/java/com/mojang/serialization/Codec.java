// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import com.google.gson.*;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Codec<A> {
	Codec<Float> FLOAT = json -> json instanceof JsonPrimitive number && number.isNumber() ? DataResult.success(number.getAsFloat()) : DataResult.error("Not a number: " + json);
	Codec<Integer> INT = json -> FLOAT.decode(json).map(Number::intValue);
	DataResult<A> decode(JsonElement json);
	/**
	 * ops is ignored and the input is always decoded as JSON, unlike DataFixerUpper.
	 */
	default DataResult<A> parse(JsonOps ops, JsonElement input) { return decode(input); }
	static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
		return json -> {
			DataResult<F> left = first.decode(json);
			DataResult<S> right = second.decode(json);
			return left.error() == null ? left.map(Either::left) : right.error() == null ? right.map(Either::right) : DataResult.error(left.error() + "; " + right.error());
		};
	}
	/**
	 * from is ignored and nothing encodes, unlike DataFixerUpper's xmap.
	 */
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return json -> decode(json).map(to); }
	default RecordCodecBuilder<Object, A> fieldOf(String name) {
		return new RecordCodecBuilder<>(json -> {
			var result = json.has(name) ? decode(json.get(name)) : DataResult.<A>error("missing");
			return result.error() == null ? result : DataResult.error(name + ": " + result.error());
		});
	}
	default RecordCodecBuilder<Object, Optional<A>> optionalFieldOf(String name) { return new RecordCodecBuilder<>(json -> json.has(name) ? fieldOf(name).field().apply(json).map(Optional::of) : DataResult.success(Optional.empty())); }
	default RecordCodecBuilder<Object, A> optionalFieldOf(String name, A defaultValue) { return new RecordCodecBuilder<>(json -> json.has(name) ? fieldOf(name).field().apply(json) : DataResult.success(defaultValue)); }
}
