// Stand-in for Fabric API's ClientPlayNetworking: the one client's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }
	public static void receive(class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		// Passes new empty handler and sender objects, not the connection's, as in Fabric API.
		if (RECEIVERS.containsKey(channel) && client.field_1724 != null) RECEIVERS.get(channel).receive(client, new class_634(), buf, new PacketSender() { });
	}
	@FunctionalInterface public interface PlayChannelHandler { void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender); }
}
