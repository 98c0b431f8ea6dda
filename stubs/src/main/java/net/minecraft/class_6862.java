// Stand-in for Minecraft's TagKey.
package net.minecraft;

import java.util.*;

public record class_6862<T>(class_2960 id) {
	/**
	 * Tags are bound globally here, not per registry.
	 */
	public static final Map<class_2960, Set<Object>> BOUND = new HashMap<>();
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(id); }
	public boolean contains(T entry) { return BOUND.getOrDefault(id, Set.of()).contains(entry); }
}
