// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
	public boolean method_26215() { return method_26204 == class_2248.AIR; }
	@SuppressWarnings("unchecked") public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
}
