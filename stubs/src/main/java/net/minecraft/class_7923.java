// Stand-in for Minecraft's Registries: BIOME, a few vanilla biomes, stands for a world's biome registry.
package net.minecraft;

import java.util.Map;

public final class class_7923 {
	public static final class_2378<class_1959> BIOME = new class_2378<>();

	static {
		Map.of("plains", 0.8f, "forest", 0.7f, "desert", 2.0f, "snowy_plains", 0.0f).forEach((id, temperature) -> class_2378.method_10230(BIOME, new class_2960(id), new class_1959(temperature)));
	}
}
