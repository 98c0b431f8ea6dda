// Stand-in for Minecraft's Block: boolean properties only, false by default.
package net.minecraft;

import java.util.*;

public class class_2248 {
	public static final class_2248 AIR = new class_2248();
	private final class_2689 stateManager;
	private final class_2680 defaultState;
	public class_2248(class_2746... properties) {
		Map<class_2769<?>, Object> values = new HashMap<>();
		for (class_2746 property : properties) values.put(property, false);
		stateManager = new class_2689(List.of(properties));
		defaultState = new class_2680(this, values);
	}
	public class_2689 method_9595() { return stateManager; }
	public class_2680 method_9564() { return defaultState; }
}
