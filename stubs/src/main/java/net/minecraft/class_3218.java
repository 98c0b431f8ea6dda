// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.function.*;
import com.mojang.datafixers.util.Pair;

public class class_3218 extends class_1937 {
	public class_2338 spawnPos = class_2338.field_10980;
	public class_3218(class_5321<class_1937> key, Function<class_2338, class_1959> biomes) { super(key, biomes); }
	/**
	 * Unlike Minecraft, verticalInterval is ignored and only the origin's y level is searched.
	 */
	public Pair<class_2338, class_6880<class_1959>> method_42108(Predicate<class_6880<class_1959>> predicate, class_2338 origin, int radius, int horizontalInterval, int verticalInterval) {
		for (int ring = 0; ring <= radius; ring += horizontalInterval) {
			for (int dx = -ring; dx <= ring; dx += horizontalInterval) {
				for (int dz = -ring; dz <= ring; dz += horizontalInterval) {
					var pos = origin.method_10069(dx, 0, dz);
					if (Math.max(Math.abs(dx), Math.abs(dz)) == ring && predicate.test(method_23753(pos))) return new Pair<>(pos, method_23753(pos));
				}
			}
		}
		return null;
	}
}
