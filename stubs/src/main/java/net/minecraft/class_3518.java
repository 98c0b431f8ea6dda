// Stand-in for Minecraft's JsonHelper.
package net.minecraft;

import com.google.gson.JsonObject;

public final class class_3518 {
	/**
	 * Lenient here; Minecraft throws on non-booleans.
	 */
	public static boolean method_15258(JsonObject json, String key, boolean fallback) { return json.has(key) ? json.get(key).getAsBoolean() : fallback; }
}
