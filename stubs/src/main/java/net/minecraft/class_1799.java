// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public int damage;
	private final class_1792 item;
	public class_1799(class_1792 item) { this.item = item; }
	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null; }
	public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(item); }
	public <T extends class_1657> void method_7956(int amount, T entity, Consumer<T> breakCallback) { damage += amount; }
}
