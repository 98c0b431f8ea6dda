// Stand-in for Minecraft's TagKey; the host binds tags to entries.
package net.minecraft;

import java.util.*;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	public static final Map<class_6862<?>, Set<Object>> BOUND = new HashMap<>();
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }
	public boolean contains(T entry) { return BOUND.getOrDefault(this, Set.of()).contains(entry); }
}
