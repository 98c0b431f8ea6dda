// Stand-in for Minecraft's PlayerEntity; a ThirstManagerAccess, as Dehydration's mixin makes it.
package net.minecraft;

import net.dehydration.access.ThirstManagerAccess;
import net.dehydration.thirst.ThirstManager;

public abstract class class_1657 implements ThirstManagerAccess {
	public class_2338 pos = class_2338.field_10980;
	public boolean touchingWater;
	private final class_1937 world;
	private final ThirstManager thirstManager = new ThirstManager();
	protected class_1657(class_1937 world) { this.world = world; }
	/**
	 * Empty, unlike Minecraft's player tick, so a tick does only what mixins add.
	 */
	public void method_5773() { }
	public class_1937 method_37908() { return world; }
	public class_2338 method_24515() { return pos; }
	public boolean method_5799() { return touchingWater; }
	public ThirstManager getThirstManager() { return thirstManager; }
}
