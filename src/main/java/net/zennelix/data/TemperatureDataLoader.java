/*
 * Base class for reload listeners that read temperature data from JSON. Each subclass implements
 * method_14491 to reload from a class_3300. In that method it calls forEachJsonFile to walk the
 * .json resources under one directory, parse to decode each entry with a Codec, and isReplacing to
 * read the replace flag.
 */
package net.zennelix.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.io.Reader;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.zennelix.ZennelixMain;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3518;

public abstract class TemperatureDataLoader implements SimpleSynchronousResourceReloadListener {

    protected static void forEachJsonFile(class_3300 resourceManager, String directory, BiConsumer<class_2960, JsonObject> consumer) {
        // The filter keeps only ids whose path ends in .json, so other files in the directory are
        // never opened.
        var resources = resourceManager.method_14488(directory, id -> id.method_12832().endsWith(".json"));

        resources.forEach((id, resource) -> {
            // Each file gets its own try, so a read, parse or consumer exception is logged with
            // that id and the loop moves on to the next file.
            try (Reader reader = resource.method_43039()) {
                JsonElement json = JsonParser.parseReader(reader);
                // A top-level array or primitive is logged and skipped, so the consumer only ever
                // receives a JsonObject.
                if (!(json instanceof JsonObject jsonObject)) {
                    ZennelixMain.LOGGER.error("Resource {} is not a json object", id);
                    return;
                }
                consumer.accept(id, jsonObject);
            } catch (Exception e) {
                ZennelixMain.LOGGER.error("Error occurred while loading resource {}", id, e);
            }
        });
    }

    protected static <T> Optional<T> parse(Codec<T> codec, JsonElement json, class_2960 file, String key) {
        // resultOrPartial logs each decode error with the key and file. It returns a partial
        // result if the codec produces one, and otherwise an empty Optional, so callers must
        // handle empty.
        return codec.parse(JsonOps.INSTANCE, json).resultOrPartial(error -> {
            ZennelixMain.LOGGER.error("Invalid entry {} in {}: {}", key, file, error);
        });
    }

    protected static boolean isReplacing(JsonElement json) {
        // Input that is not an object returns false without looking for "replace".
        return json instanceof JsonObject jsonObject && class_3518.method_15258(jsonObject, "replace", false);
    }

    public abstract void method_14491(class_3300 manager);
}
