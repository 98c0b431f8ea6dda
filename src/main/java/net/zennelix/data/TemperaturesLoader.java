package net.zennelix.data;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import net.zennelix.ZennelixMain;
import net.zennelix.temperature.Temperatures;
import net.zennelix.temperature.data.BlockTemperature;
import net.zennelix.temperature.data.DimensionTemperatures;
import net.zennelix.temperature.data.EffectTemperature;
import net.zennelix.temperature.data.ItemTemperature;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

/**
 * Reads data/<namespace>/temperatures/<kind>/*.json into Temperatures. An entry is taken when its
 * key is not loaded yet, or when it says "replace": true. Unknown settings are ignored.
 */
public class TemperaturesLoader extends TemperatureDataLoader {

    @Override
    public class_2960 getFabricId() {
        return new class_2960("zennelix", "temperatures");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_14491(class_3300 manager) {
        List.of(Temperatures.SETTINGS, Temperatures.DIMENSIONS, Temperatures.ITEMS, Temperatures.EFFECTS, Temperatures.BLOCKS).forEach(Map::clear);
        load(manager, "settings", Temperatures.SETTINGS, Function.identity(), (key, json, file) -> Temperatures.SETTING_CODECS.containsKey(key) ? parse((Codec<Object>) Temperatures.SETTING_CODECS.get(key), json, file, key) : Optional.empty());
        load(manager, "dimensions", Temperatures.DIMENSIONS, class_2960::new, (key, json, file) -> parse(DimensionTemperatures.CODEC, json, file, key.toString()));
        load(manager, "items", Temperatures.ITEMS, class_2960::new, (key, json, file) -> parse(ItemTemperature.CODEC, json, file, key.toString()));
        load(manager, "effects", Temperatures.EFFECTS, class_2960::new, (key, json, file) -> parse(EffectTemperature.CODEC, json, file, key.toString()));
        load(manager, "blocks", Temperatures.BLOCKS, class_2960::new, TemperaturesLoader::parseBlock);
    }

    private static <K, V> void load(class_3300 manager, String kind, Map<K, V> target, Function<String, K> keys, EntryParser<K, V> parser) {
        forEachJsonFile(manager, "temperatures/" + kind, (file, json) -> json.entrySet().forEach(entry -> {
            K key = keys.apply(entry.getKey());
            if (!target.containsKey(key) || isReplacing(entry.getValue())) {
                parser.parse(key, entry.getValue(), file).ifPresent(value -> target.put(key, value));
            }
        }));
    }

    /**
     * Read by hand; the optional property must name a boolean property of the block.
     */
    private static Optional<BlockTemperature> parseBlock(class_2960 id, JsonElement json, class_2960 file) {
        try {
            var block = Objects.requireNonNull(class_7923.field_41175.method_10223(id), "unknown block");
            var object = json.getAsJsonObject();
            var property = object.has("property") ? block.method_9595().method_11663(object.get("property").getAsString()) : null;
            if (object.has("property") && !(property instanceof class_2746)) {
                throw new IllegalArgumentException("no boolean property " + object.get("property"));
            }
            int[] temperatures = object.getAsJsonArray("temperatures").asList().stream().mapToInt(JsonElement::getAsInt).toArray();
            return Optional.of(new BlockTemperature(object.get("max_count").getAsInt(), temperatures, (class_2746) property));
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
