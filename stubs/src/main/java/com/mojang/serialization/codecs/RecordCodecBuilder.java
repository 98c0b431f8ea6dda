// Stand-in for DataFixerUpper's RecordCodecBuilder, and for its MapCodec: a field decoding one key of an object.
package com.mojang.serialization.codecs;

import java.util.*;
import java.util.function.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.*;

public record RecordCodecBuilder<O, F>(Function<JsonObject, DataResult<F>> field) {
	/**
	 * The getter is dropped, so no encoder exists, unlike DataFixerUpper, which keeps it for
	 * encoding.
	 */
	public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(field); }
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>(null)); }

	/** Decodes every key, reporting all that fail, and hands the values to the constructor. */
	@SuppressWarnings("unchecked")
	public record Instance<O>(RecordCodecBuilder<O, ?>[] fields) {
		@SafeVarargs public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) { return new Instance<>(fields); }
		private Codec<O> build(Object constructor) {
			return json -> {
				if (!(json instanceof JsonObject object)) return DataResult.error("Not an object: " + json);
				var values = new Object[fields.length];
				var errors = new StringJoiner("; ");
				for (int i = 0; i < fields.length; i++) {
					var result = fields[i].field().apply(object);
					values[i] = result.value();
					if (result.error() != null) errors.add(result.error());
				}
				try {
					return errors.length() > 0 ? DataResult.error(errors.toString()) : DataResult.success((O) constructor.getClass().getInterfaces()[0].getMethod("apply", Collections.nCopies(values.length, Object.class).toArray(Class[]::new)).invoke(constructor, values));
				} catch (ReflectiveOperationException e) {
					return DataResult.error(e.toString());
				}
			};
		}
		/**
		 * Only these arities exist, unlike DataFixerUpper, which accepts one to sixteen fields.
		 */
		public <A, B> Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(f); }
		public <A, B, C> Codec<O> apply(Instance<O> i, F3<A, B, C, O> f) { return build(f); }
		public <A, B, C, D> Codec<O> apply(Instance<O> i, F4<A, B, C, D, O> f) { return build(f); }
		public <A, B, C, D, E> Codec<O> apply(Instance<O> i, F5<A, B, C, D, E, O> f) { return build(f); }
		public <A, B, C, D, E, G, H> Codec<O> apply(Instance<O> i, F7<A, B, C, D, E, G, H, O> f) { return build(f); }
		public <A, B, C, D, E, G, H, I> Codec<O> apply(Instance<O> i, F8<A, B, C, D, E, G, H, I, O> f) { return build(f); }
		public <A, B, C, D, E, G, H, I, J, K, L, M> Codec<O> apply(Instance<O> i, F12<A, B, C, D, E, G, H, I, J, K, L, M, O> f) { return build(f); }
	}

	public interface F3<A, B, C, R> { R apply(A a, B b, C c); }
	public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
	public interface F5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }
	public interface F7<A, B, C, D, E, G, H, R> { R apply(A a, B b, C c, D d, E e, G g, H h); }
	public interface F8<A, B, C, D, E, G, H, I, R> { R apply(A a, B b, C c, D d, E e, G g, H h, I i); }
	public interface F12<A, B, C, D, E, G, H, I, J, K, L, M, R> { R apply(A a, B b, C c, D d, E e, G g, H h, I i, J j, K k, L l, M m); }
}
