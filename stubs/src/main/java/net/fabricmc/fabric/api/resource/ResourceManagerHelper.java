// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.util.*;
import net.minecraft.*;

public final class ResourceManagerHelper {
	private static final ResourceManagerHelper SERVER_DATA = new ResourceManagerHelper();
	private final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();

	/**
	 * Type ignored; Fabric API keeps one helper per resource type.
	 */
	public static ResourceManagerHelper get(class_3264 type) { return SERVER_DATA; }
	public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) { listeners.add(listener); }
	public void reload(class_3300 manager) { listeners.forEach(listener -> listener.method_14491(manager)); }
}
