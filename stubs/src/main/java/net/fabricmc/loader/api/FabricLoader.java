// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<JsonObject> mods = new ArrayList<>();
	private FabricLoader() {
		try {
			for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) { mods.add(JsonParser.parseReader(reader).getAsJsonObject()); }
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public static FabricLoader getInstance() { return INSTANCE; }
	public List<JsonObject> getMods() { return mods; }
	/**
	 * Unlike Fabric Loader, an id listed in the comma-separated standin.mods system property also
	 * counts as loaded.
	 */
	public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)) || List.of(System.getProperty("standin.mods", "").split(",")).contains(id); }
	public Path getConfigDir() { return Path.of(System.getProperty("standin.configDir", "config")); }
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		}
		return entrypoints;
	}
}
