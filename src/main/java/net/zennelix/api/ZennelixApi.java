/*
 * Offers static readers and setters over each player's temperature manager, reached by casting the
 * player to an access interface, so every player passed in must implement it. Readers query the
 * manager or the global body-temperature thresholds. Temperature and environment setters also send
 * a sync packet to that player's client, while resistance and protection setters change only the
 * manager's state.
 */
package net.zennelix.api;

import net.zennelix.access.TemperatureManagerAccess;
import net.zennelix.network.EnvironmentServerPacket;
import net.zennelix.temperature.TemperatureManager;
import net.zennelix.temperature.Temperatures;
import net.zennelix.temperature.data.BodyTemperature;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

/**
 * Public API for Zennelix temperature, environment, and resistance state.
 */
public final class ZennelixApi {
	private ZennelixApi() {
	}

	public static TemperatureManager getTemperatureManager(class_1657 player) {
		return ((TemperatureManagerAccess) player).getTemperatureManager();
	}

	public static int getTemperature(class_1657 player) {
		return getTemperatureManager(player).getPlayerTemperature();
	}

	public static int getWetness(class_1657 player) {
		return getTemperatureManager(player).getPlayerWetIntensityValue();
	}

	public static boolean isHeatAffected(class_1657 player) {
		return getTemperatureManager(player).isHotEnvAffected();
	}

	public static boolean isColdAffected(class_1657 player) {
		return getTemperatureManager(player).isColdEnvAffected();
	}

	public static boolean isFreezing(class_1657 player) {
		// The bounds are inclusive: a temperature equal to maxCold counts as freezing, and one
		// equal to maxHot counts as overheating below.
		return getTemperature(player) <= Temperatures.getBodyTemperature().maxCold();
	}

	public static boolean isOverheating(class_1657 player) {
		return getTemperature(player) >= Temperatures.getBodyTemperature().maxHot();
	}

	public static BodyTemperature getBodyTemperatureThresholds() {
		return Temperatures.getBodyTemperature();
	}

	public static void setTemperature(class_3222 player, int temperature) {
		TemperatureManager temperatureManager = getTemperatureManager(player);
		// Captured before the write so change listeners receive the prior value.
		int oldTemperature = temperatureManager.getPlayerTemperature();

		// The value is stored as given; MODIFY_TEMPERATURE callbacks are not run on this path.
		temperatureManager.setPlayerTemperature(temperature);
		EnvironmentServerPacket.syncTemperature(player, false);

		// Setting the current value again still syncs the client but fires no change event.
		if (oldTemperature != temperature) {
			TemperatureEvents.TEMPERATURE_CHANGED.invoker().onTemperatureChanged(player, oldTemperature, temperature);
		}
	}

	public static void setEnvironmentAffection(class_3222 player, boolean heatAffected, boolean coldAffected) {
		getTemperatureManager(player).setEnvironmentAffection(heatAffected, coldAffected);
		// The same two flags are sent to the client, so both sides hold matching affection state.
		EnvironmentServerPacket.writeS2CSyncEnvPacket(player, heatAffected, coldAffected);
	}

	public static void setResistance(class_3222 player, int heatResistance, int coldResistance) {
		TemperatureManager temperatureManager = getTemperatureManager(player);
		temperatureManager.setPlayerHeatResistance(heatResistance);
		temperatureManager.setPlayerColdResistance(coldResistance);
	}

	public static void setProtection(class_3222 player, int heatProtection, int coldProtection) {
		TemperatureManager temperatureManager = getTemperatureManager(player);
		temperatureManager.setPlayerHeatProtectionAmount(heatProtection);
		temperatureManager.setPlayerColdProtectionAmount(coldProtection);
	}
}
