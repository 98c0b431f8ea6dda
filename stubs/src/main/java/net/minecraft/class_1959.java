// Stand-in for Minecraft's Biome.
package net.minecraft;

public final class class_1959 {
	private final float temperature;
	public class_1959(float temperature) { this.temperature = temperature; }
	public float method_8712() { return temperature; }
}
