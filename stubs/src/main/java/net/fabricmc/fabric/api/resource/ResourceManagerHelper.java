// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.util.*;
import net.minecraft.*;

public final class ResourceManagerHelper {
	private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
	private final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();
	public static ResourceManagerHelper get(class_3264 type) { return HELPERS.computeIfAbsent(type, key -> new ResourceManagerHelper()); }
	public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) { listeners.add(listener); }
	public void reload(class_3300 manager) { listeners.forEach(listener -> listener.method_14491(manager)); }
}
