// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.function.Function;

public record Either<L, R>(L leftValue, R rightValue) {
	public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
	public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
	/**
	 * A left holding null maps right here, unlike DataFixerUpper's Either.
	 */
	public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper) { return leftValue != null ? leftMapper.apply(leftValue) : rightMapper.apply(rightValue); }
}
