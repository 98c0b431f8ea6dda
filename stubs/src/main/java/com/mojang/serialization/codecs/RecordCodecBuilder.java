// Stand-in for DataFixerUpper's RecordCodecBuilder: decodes an object key by key into a record.
package com.mojang.serialization.codecs;

import java.util.*;
import java.util.function.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
	public static final class Instance<O> {
		@SafeVarargs public final Group<O> group(RecordCodecBuilder<O, ?>... fields) { return new Group<>(fields); }
	}
	public record Group<O>(RecordCodecBuilder<O, ?>[] fields) {
		@SuppressWarnings("unchecked") private Codec<O> build(Object constructor) {
			return json -> {
				if (!(json instanceof JsonObject object)) return DataResult.error("Not an object: " + json);
				Object[] values = new Object[fields.length];
				StringJoiner errors = new StringJoiner("; ");
				for (int i = 0; i < fields.length; i++) {
					DataResult<?> result = fields[i].field().decode(object);
					values[i] = result.value();
					if (result.error() != null) errors.add(result.error());
				}
				if (errors.length() > 0) return DataResult.error(errors.toString());
				try {
					return DataResult.success((O) constructor.getClass().getInterfaces()[0].getMethod("apply", Arrays.stream(values).map(value -> Object.class).toArray(Class[]::new)).invoke(constructor, values));
				} catch (ReflectiveOperationException e) {
					return DataResult.error(e.toString());
				}
			};
		}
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
