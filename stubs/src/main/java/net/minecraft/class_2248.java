// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.*;

public class class_2248 {
	public static final class_2248 AIR = new class_2248();
	private final class_2689 stateManager;

	public class_2248(class_2746... properties) { stateManager = new class_2689(List.of(properties)); }
	public class_2689 method_9595() { return stateManager; }
	public class_2680 method_9564() { return new class_2680(this, Map.of()); }
}
