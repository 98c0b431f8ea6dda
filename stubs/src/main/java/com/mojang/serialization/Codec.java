// Stand-in for DataFixerUpper's Codec: decoding JSON only.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import com.google.gson.*;
import com.mojang.datafixers.util.Either;

public interface Codec<A> {
	Codec<Float> FLOAT = json -> json instanceof JsonPrimitive number && number.isNumber() ? DataResult.success(number.getAsFloat()) : DataResult.error("Not a number: " + json);
	Codec<Integer> INT = json -> FLOAT.decode(json).map(Number::intValue);
	DataResult<A> decode(JsonElement json);
	default DataResult<A> parse(JsonOps ops, JsonElement input) { return decode(input); }
	static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
		return json -> {
			DataResult<F> left = first.decode(json);
			DataResult<S> right = second.decode(json);
			return left.error() == null ? left.map(Either::left) : right.error() == null ? right.map(Either::right) : DataResult.error(left.error() + "; " + right.error());
		};
	}
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return json -> decode(json).map(to); }
	default MapCodec<A> fieldOf(String name) {
		return json -> {
			DataResult<A> result = json.has(name) ? decode(json.get(name)) : DataResult.error("missing");
			return result.error() == null ? result : DataResult.error(name + ": " + result.error());
		};
	}
	default MapCodec<Optional<A>> optionalFieldOf(String name) { return json -> json.has(name) ? fieldOf(name).decode(json).map(Optional::of) : DataResult.success(Optional.empty()); }
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return json -> json.has(name) ? fieldOf(name).decode(json) : DataResult.success(defaultValue); }
}
