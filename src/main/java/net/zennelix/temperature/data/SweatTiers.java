/*
 * Sweat amounts for hot and very hot conditions, chosen by get from an EnvironmentCode.
 */
package net.zennelix.temperature.data;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public record SweatTiers(int hot, int veryHot) {

    public static final SweatTiers ZERO = new SweatTiers(0, 0);

    private static final Codec<SweatTiers> OBJECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("hot").forGetter(SweatTiers::hot),
            Codec.INT.fieldOf("very_hot").forGetter(SweatTiers::veryHot)
    ).apply(instance, SweatTiers::new));

    /**
     * A single integer such as 3 decodes to hot and veryHot both 3. Encoding always writes the
     * two-key object.
     */
    public static final Codec<SweatTiers> CODEC = Codec.either(Codec.INT, OBJECT_CODEC).xmap(either -> either.map(value -> new SweatTiers(value, value), Function.identity()), Either::right);

    /**
     * Every code except VERY_HOT returns hot, including the cold codes and NORMAL.
     */
    public int get(EnvironmentCode environmentCode) {
        return environmentCode == EnvironmentCode.VERY_HOT ? veryHot : hot;
    }
}
