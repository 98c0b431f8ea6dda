// Stand-in for Minecraft's server start (the host): starts the mods and walks a player, mirrored on the client, through a world.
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
		if (!started) FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		started = true;
	}
	public static class_3218 overworld() {
		return new class_3218(new class_5321<>(new class_2960("overworld")), pos -> class_7923.BIOME.method_10223(new class_2960(pos.method_10263() >= 300 ? "plains" : pos.method_10263() <= -300 ? "snowy_plains" : "desert")));
	}
	public static class_2680 campfire(boolean lit) {
		class_2248 campfire = class_7923.field_41175.method_10223(new class_2960("campfire"));
		return new class_2680(campfire, Map.of(campfire.method_9595().method_11663("lit"), lit));
	}
	public static void main(String[] args) throws Exception {
		start();
		MinecraftServer.reload(Arrays.stream(args).map(Path::of).toList());
		class_3218 world = overworld();
		MinecraftServer.setupSpawn(world);
		System.out.println("World spawn: " + world.spawnPos + " in " + class_7923.BIOME.method_10221(world.method_23753(world.spawnPos).comp_349()));
		class_3222 player = new class_3222(world);
		class_310.method_1551().field_1724 = new class_746(world);
		Object[][] stages = {{"at the spawn by day", world.spawnPos, 1000}, {"in the desert at noon", new class_2338(0, 63, 0), 6000}, {"in snowy plains at night", new class_2338(-400, 63, 0), 18000},
				{"there, beside a lit campfire", new class_2338(-400, 63, 0), 18000}, {"swimming in plains by day", new class_2338(400, 63, 0), 1000}};
		for (Object[] stage : stages) {
			world.blocks.put(new class_2338(-401, 63, 0), campfire(stage[0].toString().contains("campfire")));
			player.touchingWater = stage[0].toString().startsWith("swimming");
			player.pos = (class_2338) stage[1];
			world.time = (Integer) stage[2];
			for (int tick = 0; tick < 400; tick++) player.method_5773();
			for (class_1657 each : List.of(player, class_310.method_1551().field_1724)) {
				System.out.printf("%-30s %s: temperature %d, wetness %d, heat %b, cold %b%n", stage[0], each == player ? "server" : "client",
						ZennelixApi.getTemperature(each), ZennelixApi.getWetness(each), ZennelixApi.isHeatAffected(each), ZennelixApi.isColdAffected(each));
			}
		}
	}
}
