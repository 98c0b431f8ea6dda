// Stand-in for Minecraft's server start (the host): starts the mods, sets the spawn and walks a player, mirrored on the client.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.api.*;
import net.minecraft.*;
import net.zennelix.api.ZennelixApi;

public final class Main {
	private static boolean started;

	public static synchronized void start() throws ReflectiveOperationException {
		if (!started) FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		// Unlike a dedicated server, client entrypoints run here too, in the same process.
		if (!started) FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		started = true;
	}

	/** Desert, with snowy plains west of x = 0 and plains east of x = 99. */
	public static class_3218 overworld() {
		return new class_3218(new class_5321<>(new class_2960("overworld")), pos -> class_7923.BIOME.method_10223(new class_2960(pos.method_10263() < 0 ? "snowy_plains" : pos.method_10263() > 99 ? "plains" : "desert")));
	}

	public static void main(String[] args) throws Exception {
		start();
		MinecraftServer.reload(Arrays.stream(args).map(Path::of).toList());
		var world = overworld();
		MinecraftServer.setupSpawn(world);
		System.out.println("Spawn " + world.spawnPos + " in " + class_7923.BIOME.method_10221(world.method_23753(world.spawnPos).comp_349()));
		var player = new class_3222(world);
		// The client player shares the server's world object, unlike Minecraft's separate client
		// world.
		var client = class_310.method_1551().field_1724 = new class_746(world);
		for (var stage : List.of("desert, noon", "snowy plains, night")) {
			world.time = stage.contains("night") ? 18000 : 6000;
			player.pos = new class_2338(stage.contains("snowy") ? -8 : 0, 63, 0);
			for (int tick = 0; tick < 400; tick++) player.method_5773();
			for (class_1657 each : List.of(player, client)) System.out.printf("20 s in %s, %s: %d degrees, wetness %d, hot %b, cold %b%n", stage, each == player ? "server" : "client",
					ZennelixApi.getTemperature(each), ZennelixApi.getWetness(each), ZennelixApi.isHeatAffected(each), ZennelixApi.isColdAffected(each));
		}
	}
}
