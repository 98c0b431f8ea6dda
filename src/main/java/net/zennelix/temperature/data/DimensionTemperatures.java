/*
 * Temperature settings for one dimension: base tiers, optional day and night tiers, three armor
 * modifiers, wetness, sweat, shadow and height adjustments, and an optional acclimatization value.
 * CODEC treats standard, day, night and acclimatization as optional and every other key as
 * required. It then passes the values through create, which fills gaps with ZERO.
 * usesStandardTemperatures and isUnset inspect the stored tiers to tell which temperatures apply.
 */
package net.zennelix.temperature.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

public record DimensionTemperatures(
        TemperatureTiers standard,
        TemperatureTiers day,
        TemperatureTiers night,
        ArmorTiers armor,
        ArmorTiers insulatedArmor,
        ArmorTiers icedArmor,
        TemperatureTiers soaked,
        TemperatureTiers wett,
        SweatTiers sweat,
        TemperatureTiers shadow,
        HeightTemperatures height,
        Optional<Integer> acclimatization
) {

    /**
     * Every part ZERO and no acclimatization.
     */
    public static final DimensionTemperatures EMPTY = new DimensionTemperatures(
        TemperatureTiers.ZERO, TemperatureTiers.ZERO, TemperatureTiers.ZERO, ArmorTiers.ZERO, ArmorTiers.ZERO, ArmorTiers.ZERO, TemperatureTiers.ZERO, TemperatureTiers.ZERO, SweatTiers.ZERO, TemperatureTiers.ZERO, HeightTemperatures.ZERO, Optional.empty()
    );

    public static final Codec<DimensionTemperatures> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            TemperatureTiers.CODEC.optionalFieldOf("standard").forGetter(dimension -> Optional.of(dimension.standard())),
            TemperatureTiers.CODEC.optionalFieldOf("day").forGetter(dimension -> Optional.of(dimension.day())),
            TemperatureTiers.CODEC.optionalFieldOf("night").forGetter(dimension -> Optional.of(dimension.night())),
            ArmorTiers.CODEC.fieldOf("armor").forGetter(DimensionTemperatures::armor),
            ArmorTiers.CODEC.fieldOf("insulated_armor").forGetter(DimensionTemperatures::insulatedArmor),
            ArmorTiers.CODEC.fieldOf("iced_armor").forGetter(DimensionTemperatures::icedArmor),
            TemperatureTiers.CODEC.fieldOf("soaked").forGetter(DimensionTemperatures::soaked),
            TemperatureTiers.CODEC.fieldOf("wett").forGetter(DimensionTemperatures::wett),
            SweatTiers.CODEC.fieldOf("sweat").forGetter(DimensionTemperatures::sweat),
            TemperatureTiers.CODEC.fieldOf("shadow").forGetter(DimensionTemperatures::shadow),
            HeightTemperatures.CODEC.fieldOf("height").forGetter(DimensionTemperatures::height),
            Codec.INT.optionalFieldOf("acclimatization").forGetter(DimensionTemperatures::acclimatization)
    ).apply(instance, DimensionTemperatures::create));

    /**
     * Day and night are kept only as a pair: if only one of them is present, both are stored as
     * ZERO. A missing standard also becomes ZERO rather than failing the decode.
     */
    private static DimensionTemperatures create(Optional<TemperatureTiers> standard, Optional<TemperatureTiers> day, Optional<TemperatureTiers> night, ArmorTiers armor, ArmorTiers insulatedArmor, ArmorTiers icedArmor, TemperatureTiers soaked, TemperatureTiers wett, SweatTiers sweat, TemperatureTiers shadow, HeightTemperatures height, Optional<Integer> acclimatization) {
        boolean hasDayCycle = day.isPresent() && night.isPresent();
        return new DimensionTemperatures(
                standard.orElse(TemperatureTiers.ZERO),
                hasDayCycle ? day.get() : TemperatureTiers.ZERO,
                hasDayCycle ? night.get() : TemperatureTiers.ZERO,
                armor, insulatedArmor, icedArmor, soaked, wett, sweat, shadow, height, acclimatization
        );
    }

    /**
     * Only day is checked, because create always sets day and night together. Day tiers with
     * veryCold and veryHot both 0 count as no day cycle, whatever their middle tiers hold.
     */
    public boolean usesStandardTemperatures() {
        return day.veryCold() == 0 && day.veryHot() == 0;
    }

    /**
     * True only when standard and day both have veryCold and veryHot equal to 0. For example, a
     * dimension whose JSON omits standard, day and night ends up here if the ZERO tiers hold
     * zeros.
     */
    public boolean isUnset() {
        return standard.veryCold() == 0 && standard.veryHot() == 0 && usesStandardTemperatures();
    }
}
