package net.zennelix.temperature;

import java.util.HashMap;
import java.util.Map;

import net.zennelix.temperature.data.Acclimatization;
import net.zennelix.temperature.data.BiomeTemperature;
import net.zennelix.temperature.data.BlockTemperature;
import net.zennelix.temperature.data.BodyProtection;
import net.zennelix.temperature.data.BodyTemperature;
import net.zennelix.temperature.data.BodyWetness;
import net.zennelix.temperature.data.DimensionTemperatures;
import net.zennelix.temperature.data.EffectTemperature;
import net.zennelix.temperature.data.ItemTemperature;
import net.zennelix.temperature.data.RoomHeat;
import net.minecraft.class_2960;

/**
 * Loaded by TemperaturesLoader. A missing setting reads as EMPTY, a missing item, effect or block as null.
 */
public final class Temperatures {

    public static final Map<String, Object> SETTINGS = new HashMap<>();
    public static final Map<class_2960, DimensionTemperatures> DIMENSIONS = new HashMap<>();
    public static final Map<class_2960, ItemTemperature> ITEMS = new HashMap<>();
    public static final Map<class_2960, EffectTemperature> EFFECTS = new HashMap<>();
    public static final Map<class_2960, BlockTemperature> BLOCKS = new HashMap<>();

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

    public static RoomHeat getRoomHeat() {
        return (RoomHeat) SETTINGS.getOrDefault("room_heat", RoomHeat.DEFAULT);
    }

    public static DimensionTemperatures getDimensionTemperatures(class_2960 dimension) {
        return DIMENSIONS.getOrDefault(dimension, DimensionTemperatures.EMPTY);
    }

    public static ItemTemperature getItemTemperature(class_2960 item) {
        return ITEMS.get(item);
    }

    public static EffectTemperature getEffectTemperature(class_2960 effect) {
        return EFFECTS.get(effect);
    }

    public static BlockTemperature getBlockTemperature(class_2960 block) {
        return BLOCKS.get(block);
    }
}
