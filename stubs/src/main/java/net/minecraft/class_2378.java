// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();
	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
		// Re-registering an id silently overwrites here, where Minecraft rejects duplicates.
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}
	public class_2960 method_10221(T entry) { return ids.get(entry); }
	public T method_10223(class_2960 id) { return entries.get(id); }
}
