// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.*;

public class class_2540 {
	/**
	 * Holds boxed values, not bytes as Minecraft does.
	 */
	private final Deque<Object> values = new ArrayDeque<>();
	public void writeInt(int value) { values.add(value); }
	public void writeBoolean(boolean value) { values.add(value); }
	public int readInt() { return (Integer) values.remove(); }
	public boolean readBoolean() { return (Boolean) values.remove(); }
}
