// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public record class_6880<T>(T comp_349) {
	public boolean method_40220(class_6862<T> tag) { return tag.contains(comp_349); }
}
