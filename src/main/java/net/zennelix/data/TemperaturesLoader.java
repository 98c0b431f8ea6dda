/*
 * Rebuilds the shared Temperatures maps on every resource reload. Both maps are cleared first, so
 * nothing from an earlier reload survives, and settings load before dimensions. One generic load
 * walks the JSON files under temperatures/<kind> and turns each top-level key into a map key with
 * a key function. A per-kind parser decodes the value, which is stored only when decoding
 * succeeds.
 */
package net.zennelix.data;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.zennelix.temperature.Temperatures;
import net.zennelix.temperature.data.DimensionTemperatures;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Reads data/<namespace>/temperatures/{settings,dimensions}/*.json into Temperatures. An entry is
 * taken when its key is not loaded yet, or when it says "replace": true. Unknown settings are ignored.
 */
public class TemperaturesLoader extends TemperatureDataLoader {

    @Override
    public class_2960 getFabricId() {
        return new class_2960("zennelix", "temperatures");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_14491(class_3300 manager) {
        Temperatures.SETTINGS.clear();
        Temperatures.DIMENSIONS.clear();
        // A name without a codec gives empty and is dropped; the unchecked cast is needed because
        // the map holds Codec<?>.
        load(manager, "settings", Temperatures.SETTINGS, Function.identity(), (key, json, file) -> Temperatures.SETTING_CODECS.containsKey(key) ? parse((Codec<Object>) Temperatures.SETTING_CODECS.get(key), json, file, key) : Optional.empty());
        load(manager, "dimensions", Temperatures.DIMENSIONS, class_2960::new, (key, json, file) -> parse(DimensionTemperatures.CODEC, json, file, key.toString()));
    }

    private static <K, V> void load(class_3300 manager, String kind, Map<K, V> target, Function<String, K> keys, EntryParser<K, V> parser) {
        forEachJsonFile(manager, "temperatures/" + kind, (file, json) -> json.entrySet().forEach(entry -> {
            K key = keys.apply(entry.getKey());
            // A replacing entry that fails to decode leaves the earlier value in place.
            if (!target.containsKey(key) || isReplacing(entry.getValue())) {
                parser.parse(key, entry.getValue(), file).ifPresent(value -> target.put(key, value));
            }
        }));
    }

    @FunctionalInterface
    private interface EntryParser<K, V> {
        Optional<V> parse(K key, JsonElement json, class_2960 file);
    }
}
