/*
 * Five float values, one for each EnvironmentCode, that get looks up. CODEC reads either one
 * number applied to every tier or an object with all five keys.
 */
package net.zennelix.temperature.data;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public record ArmorTiers(float veryCold, float cold, float normal, float hot, float veryHot) {

    public static final ArmorTiers ZERO = uniform(0.0f);

    private static final Codec<ArmorTiers> OBJECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("very_cold").forGetter(ArmorTiers::veryCold),
            Codec.FLOAT.fieldOf("cold").forGetter(ArmorTiers::cold),
            Codec.FLOAT.fieldOf("normal").forGetter(ArmorTiers::normal),
            Codec.FLOAT.fieldOf("hot").forGetter(ArmorTiers::hot),
            Codec.FLOAT.fieldOf("very_hot").forGetter(ArmorTiers::veryHot)
    ).apply(instance, ArmorTiers::new));

    /**
     * Codec.either tries a plain float first: 0.5 decodes to uniform(0.5), with all five fields
     * 0.5. Encoding always writes the object form through Either::right.
     */
    public static final Codec<ArmorTiers> CODEC = Codec.either(Codec.FLOAT, OBJECT_CODEC).xmap(either -> either.map(ArmorTiers::uniform, Function.identity()), Either::right);

    public static ArmorTiers uniform(float value) {
        return new ArmorTiers(value, value, value, value, value);
    }

    /**
     * The switch expression has no default, so a new EnvironmentCode constant breaks compilation
     * until a case is added here.
     */
    public float get(EnvironmentCode environmentCode) {
        return switch (environmentCode) {
            case VERY_COLD -> veryCold;
            case COLD -> cold;
            case NORMAL -> normal;
            case HOT -> hot;
            case VERY_HOT -> veryHot;
        };
    }
}
