/*
 * Four float thresholds that EnvironmentCode.fromBiomeTemperature compares a biome temperature
 * against. CODEC requires all four keys.
 */
package net.zennelix.temperature.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record BiomeTemperature(float veryCold, float cold, float hot, float veryHot) {

    /**
     * With these thresholds every negative value is VERY_COLD, every positive one is VERY_HOT, and
     * exactly 0 is NORMAL.
     */
    public static final BiomeTemperature EMPTY = new BiomeTemperature(0.0f, 0.0f, 0.0f, 0.0f);

    public static final Codec<BiomeTemperature> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("very_cold").forGetter(BiomeTemperature::veryCold),
            Codec.FLOAT.fieldOf("cold").forGetter(BiomeTemperature::cold),
            Codec.FLOAT.fieldOf("hot").forGetter(BiomeTemperature::hot),
            Codec.FLOAT.fieldOf("very_hot").forGetter(BiomeTemperature::veryHot)
    ).apply(instance, BiomeTemperature::new));
}
