package net.zennelix.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import net.zennelix.ZennelixMain;
import net.zennelix.temperature.Temperatures;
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
import net.minecraft.class_2248;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

/**
 * Reads data/<namespace>/temperatures/<directory>/*.json into Temperatures, which it clears first.
 * An entry is taken when its key is not loaded yet, or when it says "replace": true.
 */
public class TemperaturesLoader extends TemperatureDataLoader {

    private static final Map<String, Codec<?>> SETTING_CODECS = Map.of("body_temperature", BodyTemperature.CODEC, "body_wetness", BodyWetness.CODEC,
            "body_protection", BodyProtection.CODEC, "acclimatization", Acclimatization.CODEC, "biome_temperature", BiomeTemperature.CODEC, "room_heat", RoomHeat.CODEC);

    @Override
    public class_2960 getFabricId() {
        return new class_2960("zennelix", "temperatures");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_14491(class_3300 manager) {
        List.of(Temperatures.SETTINGS, Temperatures.DIMENSIONS, Temperatures.ITEMS, Temperatures.EFFECTS, Temperatures.BLOCKS).forEach(Map::clear);
        load(manager, "settings", Temperatures.SETTINGS, Function.identity(), (key, json, file) -> {
            if (!SETTING_CODECS.containsKey(key)) {
                ZennelixMain.LOGGER.error("Unknown setting {} in {}", key, file);
                return Optional.empty();
            }
            return parse((Codec<Object>) SETTING_CODECS.get(key), json, file, key);
        });
        load(manager, "dimensions", Temperatures.DIMENSIONS, class_2960::new, (key, json, file) -> parse(DimensionTemperatures.CODEC, json, file, key.toString()));
        load(manager, "items", Temperatures.ITEMS, class_2960::new, (key, json, file) -> parse(ItemTemperature.CODEC, json, file, key.toString()));
        load(manager, "effects", Temperatures.EFFECTS, class_2960::new, (key, json, file) -> parse(EffectTemperature.CODEC, json, file, key.toString()));
        load(manager, "blocks", Temperatures.BLOCKS, class_2960::new, TemperaturesLoader::parseBlock);
    }

    private static <K, V> void load(class_3300 manager, String directory, Map<K, V> target, Function<String, K> keys, EntryParser<K, V> parser) {
        forEachJsonFile(manager, "temperatures/" + directory, (file, json) -> json.entrySet().forEach(entry -> {
            K key = keys.apply(entry.getKey());
            if (!target.containsKey(key) || isReplacing(entry.getValue())) {
                parser.parse(key, entry.getValue(), file).ifPresent(value -> target.put(key, value));
            }
        }));
    }

    private static Optional<BlockTemperature> parseBlock(class_2960 id, JsonElement json, class_2960 file) {
        try {
            class_2248 block = Objects.requireNonNull(class_7923.field_41175.method_10223(id), "unknown block");
            JsonObject object = json.getAsJsonObject();
            class_2746 property = null;
            if (object.has("property")) {
                if (!(block.method_9595().method_11663(object.get("property").getAsString()) instanceof class_2746 booleanProperty)) {
                    throw new IllegalArgumentException("no boolean property " + object.get("property"));
                }
                property = booleanProperty;
            }
            int[] temperatures = object.getAsJsonArray("temperatures").asList().stream().mapToInt(JsonElement::getAsInt).toArray();
            return Optional.of(new BlockTemperature(object.get("max_count").getAsInt(), temperatures, property));
        } catch (RuntimeException e) {
            ZennelixMain.LOGGER.error("Invalid entry {} in {}: {}", id, file, e.toString());
            return Optional.empty();
        }
    }

    @FunctionalInterface
    private interface EntryParser<K, V> {
        Optional<V> parse(K key, JsonElement json, class_2960 file);
    }
}
