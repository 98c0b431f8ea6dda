/*
 * Static store of the loaded temperature data: one map of settings keyed by name and one of
 * per-dimension tables keyed by dimension id. TemperaturesLoader fills both, and the rest of the
 * code reads them through typed getters. SETTING_CODECS fixes which six setting names exist and
 * how each decodes. The loader skips any other name and puts under these names only values decoded
 * by the matching codec, which the casts in the getters rely on.
 */
package net.zennelix.temperature;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.zennelix.temperature.data.Acclimatization;
import net.zennelix.temperature.data.BiomeTemperature;
import net.zennelix.temperature.data.BodyProtection;
import net.zennelix.temperature.data.BodyTemperature;
import net.zennelix.temperature.data.BodyWetness;
import net.zennelix.temperature.data.DimensionTemperatures;
import net.zennelix.temperature.data.RoomHeat;
import net.minecraft.class_2960;

/**
 * Loaded by TemperaturesLoader; a setting that is not loaded reads as its EMPTY value.
 */
public final class Temperatures {

    /**
     * Map.of makes this immutable; a new setting needs an entry here and a getter below.
     */
    public static final Map<String, Codec<?>> SETTING_CODECS = Map.of("body_temperature", BodyTemperature.CODEC, "body_wetness", BodyWetness.CODEC, "body_protection", BodyProtection.CODEC,
            "acclimatization", Acclimatization.CODEC, "biome_temperature", BiomeTemperature.CODEC, "room_heat", RoomHeat.CODEC);

    public static final Map<String, Object> SETTINGS = new HashMap<>();
    public static final Map<class_2960, DimensionTemperatures> DIMENSIONS = new HashMap<>();

    private Temperatures() {
    }

    public static BodyTemperature getBodyTemperature() {
        return (BodyTemperature) SETTINGS.getOrDefault("body_temperature", BodyTemperature.EMPTY);
    }

    public static BodyWetness getBodyWetness() {
        return (BodyWetness) SETTINGS.getOrDefault("body_wetness", BodyWetness.EMPTY);
    }

    public static BodyProtection getBodyProtection() {
        return (BodyProtection) SETTINGS.getOrDefault("body_protection", BodyProtection.EMPTY);
    }

    public static Acclimatization getAcclimatization() {
        return (Acclimatization) SETTINGS.getOrDefault("acclimatization", Acclimatization.EMPTY);
    }

    public static BiomeTemperature getBiomeTemperature() {
        return (BiomeTemperature) SETTINGS.getOrDefault("biome_temperature", BiomeTemperature.EMPTY);
    }

    /**
     * Unlike the other getters, this one falls back to RoomHeat.DEFAULT rather than an EMPTY
     * value.
     */
    public static RoomHeat getRoomHeat() {
        return (RoomHeat) SETTINGS.getOrDefault("room_heat", RoomHeat.DEFAULT);
    }

    public static DimensionTemperatures getDimensionTemperatures(class_2960 dimension) {
        return DIMENSIONS.getOrDefault(dimension, DimensionTemperatures.EMPTY);
    }
}
