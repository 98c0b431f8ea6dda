package net.zennelix.temperature.data;

import com.mojang.serialization.Codec;

/**
 * The whole-number twin of ArmorTiers, read from the same two forms: a single number or an object
 * with very_cold, cold, normal, hot and very_hot.
 */
public record TemperatureTiers(int veryCold, int cold, int normal, int hot, int veryHot) {

    public static final TemperatureTiers ZERO = uniform(0);

    public static final Codec<TemperatureTiers> CODEC = ArmorTiers.CODEC.xmap(tiers -> new TemperatureTiers((int) tiers.veryCold(), (int) tiers.cold(), (int) tiers.normal(), (int) tiers.hot(), (int) tiers.veryHot()),
            tiers -> new ArmorTiers(tiers.veryCold, tiers.cold, tiers.normal, tiers.hot, tiers.veryHot));

    public static TemperatureTiers uniform(int value) {
        return new TemperatureTiers(value, value, value, value, value);
    }

    public int get(EnvironmentCode environmentCode) {
        return switch (environmentCode) {
            case VERY_COLD -> veryCold;
            case COLD -> cold;
            case NORMAL -> normal;
            case HOT -> hot;
            case VERY_HOT -> veryHot;
        };
    }
}
