/*
 * Five climate bands from very cold to very hot, with cold and hot tests and a classifier for
 * biome temperatures.
 */
package net.zennelix.temperature.data;

public enum EnvironmentCode {
    VERY_COLD,
    COLD,
    NORMAL,
    HOT,
    VERY_HOT;

    public boolean isCold() {
        return this == VERY_COLD || this == COLD;
    }

    public boolean isHot() {
        return this == HOT || this == VERY_HOT;
    }

    /**
     * The comparisons are strict and the cold side is tested first. With veryCold -0.5, cold 0.2
     * and hot 1.0, the value 0.0 gives COLD and 0.2 gives NORMAL.
     */
    public static EnvironmentCode fromBiomeTemperature(float biomeTemperature, BiomeTemperature thresholds) {
        if (biomeTemperature < thresholds.cold()) {
            return biomeTemperature < thresholds.veryCold() ? VERY_COLD : COLD;
        }
        if (biomeTemperature > thresholds.hot()) {
            return biomeTemperature > thresholds.veryHot() ? VERY_HOT : HOT;
        }
        return NORMAL;
    }
}
