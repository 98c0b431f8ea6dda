// Stand-in for Minecraft's PlayerEntity; a ThirstManagerAccess, as Dehydration's mixin makes it.
package net.minecraft;

import java.util.*;
import net.dehydration.access.ThirstManagerAccess;
import net.dehydration.thirst.ThirstManager;

public abstract class class_1657 implements ThirstManagerAccess {
	public class_2338 pos = class_2338.field_10980;
	public boolean touchingWater;
	public final List<class_1799> armor = new ArrayList<>();
	public class_1799 mainHand = class_1799.field_8037;
	public class_1799 offHand = class_1799.field_8037;
	public final List<class_1293> effects = new ArrayList<>();
	private final class_1937 world;
	private final ThirstManager thirstManager = new ThirstManager();
	protected class_1657(class_1937 world) { this.world = world; }
	public void method_5773() { }
	public class_1937 method_37908() { return world; }
	public class_2338 method_24515() { return pos; }
	public boolean method_5799() { return touchingWater; }
	public Iterable<class_1799> method_5661() { return armor; }
	public class_1799 method_6047() { return mainHand; }
	public class_1799 method_6079() { return offHand; }
	public Collection<class_1293> method_6026() { return effects; }
	public ThirstManager getThirstManager() { return thirstManager; }
}
