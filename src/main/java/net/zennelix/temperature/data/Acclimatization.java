/*
 * Eight integer settings that pair each body temperature mark (hot, very hot, cold, very cold)
 * with an amount. CODEC decodes them from snake_case keys.
 */
package net.zennelix.temperature.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record Acclimatization(int hotBodyTemperature, int hotBody, int veryHotBodyTemperature, int veryHotBody, int coldBodyTemperature, int coldBody, int veryColdBodyTemperature, int veryColdBody) {

    /**
     * All-zero instance for use when no values have been decoded.
     */
    public static final Acclimatization EMPTY = new Acclimatization(0, 0, 0, 0, 0, 0, 0, 0);

    /**
     * Every key is required through fieldOf, so one missing key makes decoding fail, and
     * TemperatureDataLoader.parse logs that failure. The group order must match the constructor
     * parameters; all eight are int, so a reordering still compiles but silently swaps values.
     */
    public static final Codec<Acclimatization> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("hot_body_temperature").forGetter(Acclimatization::hotBodyTemperature),
            Codec.INT.fieldOf("hot_body").forGetter(Acclimatization::hotBody),
            Codec.INT.fieldOf("very_hot_body_temperature").forGetter(Acclimatization::veryHotBodyTemperature),
            Codec.INT.fieldOf("very_hot_body").forGetter(Acclimatization::veryHotBody),
            Codec.INT.fieldOf("cold_body_temperature").forGetter(Acclimatization::coldBodyTemperature),
            Codec.INT.fieldOf("cold_body").forGetter(Acclimatization::coldBody),
            Codec.INT.fieldOf("very_cold_body_temperature").forGetter(Acclimatization::veryColdBodyTemperature),
            Codec.INT.fieldOf("very_cold_body").forGetter(Acclimatization::veryColdBody)
    ).apply(instance, Acclimatization::new));
}
