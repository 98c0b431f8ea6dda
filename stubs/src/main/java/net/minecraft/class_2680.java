// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Boolean> values) {
	public boolean method_26215() { return method_26204 == class_2248.AIR; }
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.getOrDefault(property, false); }
}
