/*
 * Declares two Fabric array-backed events for player temperature, one letting callbacks rewrite a
 * temperature value and one announcing a change after it happens; each invoker runs its callbacks
 * in registration order.
 */
package net.zennelix.api;

import net.zennelix.temperature.data.EnvironmentCode;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/**
 * Fabric event hooks to inspect or modify temperature changes.
 */
public final class TemperatureEvents {
	public static final Event<ModifyTemperature> MODIFY_TEMPERATURE = EventFactory.createArrayBacked(ModifyTemperature.class,
		callbacks -> (player, environmentCode, temperature) -> {
			// Callbacks form a chain, each receiving the previous result: with input 20 and
			// callbacks adding 5 then doubling, the result is 50; with no callbacks the input
			// returns unchanged.
			int currentTemperature = temperature;
			for (ModifyTemperature callback : callbacks) {
				currentTemperature = callback.modifyTemperature(player, environmentCode, currentTemperature);
			}
			return currentTemperature;
		});

	/**
	 * Listeners only observe; nothing is returned or combined.
	 */
	public static final Event<TemperatureChanged> TEMPERATURE_CHANGED = EventFactory.createArrayBacked(TemperatureChanged.class,
		callbacks -> (player, oldTemperature, newTemperature) -> {
			for (TemperatureChanged callback : callbacks) {
				callback.onTemperatureChanged(player, oldTemperature, newTemperature);
			}
		});

	private TemperatureEvents() {
	}

	@FunctionalInterface
	public interface ModifyTemperature {
		int modifyTemperature(class_3222 player, EnvironmentCode environmentCode, int temperature);
	}

	@FunctionalInterface
	public interface TemperatureChanged {
		void onTemperatureChanged(class_3222 player, int oldTemperature, int newTemperature);
	}
}
