// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.io.Reader;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;

public class MinecraftServer {
	public static void setupSpawn(class_3218 world) { method_27901(world, new class_5268(), false, false); }

	private static void method_27901(class_3218 world, class_5268 worldProperties, boolean bonusChest, boolean debugWorld) {
		// Ignores its other arguments and takes the located position as spawn, skipping
		// Minecraft's chunk search and bonus chest.
		world.spawnPos = new class_6544.class_6552(world).method_39165();
	}

	/** Later data pack folders win over earlier ones and over the mod's own resources. */
	public static void reload(List<Path> packs) throws Exception {
		var roots = new ArrayList<>(List.of(Path.of(MinecraftServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())));
		roots.addAll(packs);
		var manager = new class_3300(roots);
		class_6862.BOUND.clear();
		for (var resource : manager.method_14488("tags", id -> id.method_12832().matches("tags/worldgen/biome/.*\\.json")).entrySet()) {
			var tag = new class_2960(resource.getKey().method_12836(), resource.getKey().method_12832().replaceAll("tags/worldgen/biome/(.*)\\.json", "$1"));
			try (Reader reader = resource.getValue().method_43039()) {
				for (var value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) class_6862.BOUND.computeIfAbsent(tag, key -> new HashSet<>()).add(class_7923.BIOME.method_10223(new class_2960(value.getAsString())));
			}
		}
		ResourceManagerHelper.get(class_3264.field_14190).reload(manager);
	}
}
