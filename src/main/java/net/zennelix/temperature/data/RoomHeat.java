/*
 * A float factor and an integer enclosed radius, decoded by CODEC.
 */
package net.zennelix.temperature.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record RoomHeat(
        float factor, int enclosedRadius
) {

    public static final RoomHeat DEFAULT = new RoomHeat(0.5f, 3);

    /**
     * Both keys are required, so the codec never falls back to DEFAULT; callers must substitute it
     * themselves.
     */
    public static final Codec<RoomHeat> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.FLOAT.fieldOf("factor").forGetter(RoomHeat::factor),
            Codec.INT.fieldOf("enclosed_radius").forGetter(RoomHeat::enclosedRadius)
    ).apply(instance, RoomHeat::new));

}
