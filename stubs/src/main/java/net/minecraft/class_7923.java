// Stand-in for Minecraft's Registries, with the vanilla entries the mod's data names; BIOME stands for a world's biomes.
package net.minecraft;

import java.util.Map;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1291> field_41174 = new class_2378<>();
	public static final class_2378<class_1959> BIOME = new class_2378<>();

	static {
		for (String id : "torch lava_bucket ice leather_helmet leather_chestplate leather_leggings leather_boots".split(" ")) class_2378.method_10230(field_41178, new class_2960(id), new class_1792());
		Map.of("air", class_2248.AIR, "stone", new class_2248(), "torch", new class_2248(), "lava", new class_2248(), "campfire", new class_2248(class_2746.method_11825("lit"))).forEach((id, block) -> class_2378.method_10230(field_41175, new class_2960(id), block));
		class_2378.method_10230(field_41174, new class_2960("fire_resistance"), new class_1291());
		Map.of("plains", 0.8f, "forest", 0.7f, "desert", 2.0f, "snowy_plains", 0.0f).forEach((id, temperature) -> class_2378.method_10230(BIOME, new class_2960(id), new class_1959(temperature)));
	}
}
