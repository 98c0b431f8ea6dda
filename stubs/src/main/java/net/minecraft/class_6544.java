// Stand-in for Minecraft's MultiNoiseUtil.
package net.minecraft;

public final class class_6544 {
	public record class_6552(class_1937 world) {
		/**
		 * Always x 0, z 0 at sea level, whereas Minecraft searches by climate noise.
		 */
		public class_2338 method_39165() { return class_2338.field_10980.method_33096(world.method_8615()); }
	}
}
