// Stand-in for Minecraft's World: the solid blocks are a set of positions.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_1937 {
	public final Set<class_2338> blocks = new HashSet<>();
	public long time;
	public boolean raining;
	private final class_5321<class_1937> key;
	private final Function<class_2338, class_1959> biomes;
	public class_1937(class_5321<class_1937> key, Function<class_2338, class_1959> biomes) {
		this.key = key;
		this.biomes = biomes;
	}
	public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880<>(biomes.apply(pos)); }
	/**
	 * Unlike Minecraft's darkness-based check, day is the first half of each 24000-tick cycle:
	 * 6000 is day, 18000 night.
	 */
	public boolean method_8530() { return time % 24000 < 12000; }
	public boolean method_8311(class_2338 pos) {
		return blocks.stream().noneMatch(above -> above.method_10263() == pos.method_10263() && above.method_10260() == pos.method_10260() && above.method_10264() > pos.method_10264());
	}
	public boolean method_8520(class_2338 pos) { return raining && method_8311(pos); }
	public class_5321<class_1937> method_27983() { return key; }
	public int method_8615() { return 63; }
	public int method_31605() { return 384; }
}
