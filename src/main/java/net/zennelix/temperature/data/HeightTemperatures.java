/*
 * Temperature offsets by height: four offsets and four y thresholds, from which getTemperature
 * picks one for a given y. CODEC accepts a single integer for all eight fields or an object with
 * every key.
 */
package net.zennelix.temperature.data;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public record HeightTemperatures(int veryLow, int low, int high, int veryHigh, int veryLowHeight, int lowHeight, int highHeight, int veryHighHeight) {

    public static final HeightTemperatures ZERO = uniform(0);

    private static final Codec<HeightTemperatures> OBJECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("very_low").forGetter(HeightTemperatures::veryLow),
            Codec.INT.fieldOf("low").forGetter(HeightTemperatures::low),
            Codec.INT.fieldOf("high").forGetter(HeightTemperatures::high),
            Codec.INT.fieldOf("very_high").forGetter(HeightTemperatures::veryHigh),
            Codec.INT.fieldOf("very_low_height").forGetter(HeightTemperatures::veryLowHeight),
            Codec.INT.fieldOf("low_height").forGetter(HeightTemperatures::lowHeight),
            Codec.INT.fieldOf("high_height").forGetter(HeightTemperatures::highHeight),
            Codec.INT.fieldOf("very_high_height").forGetter(HeightTemperatures::veryHighHeight)
    ).apply(instance, HeightTemperatures::new));

    /**
     * A bare number v becomes uniform(v), which also sets every threshold to v. Then any y below v
     * returns v, any y above returns v, and y equal to v returns 0. Encoding always writes the
     * object form.
     */
    public static final Codec<HeightTemperatures> CODEC = Codec.either(Codec.INT, OBJECT_CODEC).xmap(either -> either.map(HeightTemperatures::uniform, Function.identity()), Either::right);

    public static HeightTemperatures uniform(int value) {
        return new HeightTemperatures(value, value, value, value, value, value, value, value);
    }

    /**
     * The thresholds are strict. With veryLowHeight -32 and lowHeight 0, y -40 gives veryLow, y
     * -10 gives low, and y 0 falls through. Any y from lowHeight to highHeight inclusive returns
     * 0.
     */
    public int getTemperature(int y) {
        if (y < lowHeight) {
            return y < veryLowHeight ? veryLow : low;
        }

        if (y > highHeight) {
            return y > veryHighHeight ? veryHigh : high;
        }

        return 0;
    }
}
