/*
 * Holds one temperature per distance; getTemperature returns 0 for any index outside the array,
 * for example distance 3 or -1 on a three-entry array.
 */
package net.zennelix.temperature.data;

import net.minecraft.class_2746;

import org.jetbrains.annotations.Nullable;

public record BlockTemperature(int maxCount, int [] temperatures, @Nullable class_2746 property) {

    public int getTemperature(int distance) {
        return distance >= 0 && distance < temperatures.length ? temperatures[distance] : 0;
    }
}
