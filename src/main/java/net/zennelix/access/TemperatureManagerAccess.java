/*
 * Lets outside code reach the TemperatureManager that PlayerEntityMixin adds to each class_1657.
 */
package net.zennelix.access;

import net.zennelix.temperature.TemperatureManager;

public interface TemperatureManagerAccess {

    TemperatureManager getTemperatureManager();
}
