// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.List;

public record class_2689(List<? extends class_2769<?>> properties) {
	public class_2769<?> method_11663(String name) { return properties.stream().filter(property -> property.name.equals(name)).findFirst().orElse(null); }
}
