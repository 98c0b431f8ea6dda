/*
 * Per-player body temperature state, held on the player by PlayerEntityMixin and advanced by tick
 * on the server. Every 20th tick it reads the dimension's tables from Temperatures and classes the
 * biome into an EnvironmentCode. It sums the environment's push, lets MODIFY_TEMPERATURE listeners
 * adjust it and lets applyProtection shrink it. The result moves the body temperature, which is
 * then shifted by the acclimatization bands and clamped, while wetness is updated alongside.
 * Changes go out through ZennelixApi and EnvironmentServerPacket, and the client side writes them
 * back into this same class through the setters.
 */
package net.zennelix.temperature;

import net.zennelix.api.TemperatureEvents;
import net.zennelix.api.ZennelixApi;
import net.zennelix.compat.DehydrationCompat;
import net.zennelix.network.EnvironmentServerPacket;
import net.zennelix.temperature.data.EnvironmentCode;
import net.minecraft.class_3222;

public class TemperatureManager {

    /**
     * Taken from the body_temperature setting loaded when the manager is created; a later reload
     * does not move existing players.
     */
    private int playerTemperature = Temperatures.getBodyTemperature().normal();
    private int playerWetIntensityValue;
    private boolean hotEnvAffected;
    private boolean coldEnvAffected;
    /**
     * Resistance is a cap taken off each step's change, while the protection amounts are pools
     * that the change uses up (see applyProtection).
     */
    private int playerHeatResistance;
    private int playerColdResistance;
    private int playerHeatProtectionAmount;
    private int playerColdProtectionAmount;
    /**
     * Counts every call, including those in a dimension without tables, so the 20-tick phase keeps
     * running across dimensions.
     */
    private int ticks;

    /**
     * Every 20 ticks the dimension, biome, time of day, shade, height and wetness change the body
     * temperature, which the body then regulates.
     */
    public void tick(class_3222 player) {
        var world = player.method_37908();
        var dimension = Temperatures.getDimensionTemperatures(world.method_27983().method_29177());
        // Returns early on 19 of every 20 calls, and on every call while the dimension's tables
        // report isUnset.
        if (++ticks % 20 != 0 || dimension.isUnset()) {
            return;
        }
        var pos = player.method_24515();
        var code = EnvironmentCode.fromBiomeTemperature(world.method_23753(pos).comp_349().method_8712(), Temperatures.getBiomeTemperature());
        // Calls out only when either flag differs from the stored pair.
        if (code.isHot() != hotEnvAffected || code.isCold() != coldEnvAffected) {
            ZennelixApi.setEnvironmentAffection(player, code.isHot(), code.isCold());
        }
        var bodyWetness = Temperatures.getBodyWetness();
        // The three cases are exclusive and tried in order, so the water amount wins over rain;
        // the sum is not clamped until after sweat, so it may be negative here.
        int wetness = playerWetIntensityValue + (player.method_5799() ? bodyWetness.water() : world.method_8520(pos) ? bodyWetness.rain() : -bodyWetness.dry());

        // The base row is standard when the dimension uses it, else day or night by
        // world.method_8530(); shadow is added only when world.method_8311(pos) is false; the
        // soaked row replaces the wet row from the soaked threshold on. Example: with soaked 4,
        // wetness 5 adds soaked(code), 3 adds wett(code), and 0 or less adds nothing.
        int change = (dimension.usesStandardTemperatures() ? dimension.standard() : world.method_8530() ? dimension.day() : dimension.night()).get(code)
                + (world.method_8311(pos) ? 0 : dimension.shadow().get(code)) + dimension.height().getTemperature(pos.method_10264())
                + (wetness >= bodyWetness.soaked() ? dimension.soaked().get(code) : wetness > 0 ? dimension.wett().get(code) : 0);
        // Listeners see the raw sum; protection and resistance act on what they return.
        change = applyProtection(TemperatureEvents.MODIFY_TEMPERATURE.invoker().modifyTemperature(player, code, change));

        var body = Temperatures.getBodyTemperature();
        var acclimatization = Temperatures.getAcclimatization();
        int temperature = playerTemperature + change;
        // The dimension's step pulls toward normal without overshooting, and only when the change
        // is 0. Example: with normal 0 and step 5, temperature 7 gives 2, 2 gives 0 and -3 gives
        // 0.
        if (change == 0 && dimension.acclimatization().isPresent()) {
            int step = dimension.acclimatization().get();
            temperature = temperature > body.normal() ? Math.max(body.normal(), temperature - step) : Math.min(body.normal(), temperature + step);
        }
        // Each band is tested on the running value, so the cold check sees the result of the hot
        // shift; very hot is tested first, so at most one hot shift applies.
        temperature += temperature >= acclimatization.veryHotBodyTemperature() ? acclimatization.veryHotBody() : temperature >= acclimatization.hotBodyTemperature() ? acclimatization.hotBody() : 0;
        temperature += temperature <= acclimatization.veryColdBodyTemperature() ? acclimatization.veryColdBody() : temperature <= acclimatization.coldBodyTemperature() ? acclimatization.coldBody() : 0;
        // Clamped into [maxVeryCold, maxVeryHot]; if maxVeryCold is the larger, the result is
        // always maxVeryCold.
        temperature = Math.max(body.maxVeryCold(), Math.min(body.maxVeryHot(), temperature));

        // Sweat needs the clamped temperature at or above minHot and, when DehydrationCompat is
        // loaded, a thirst level above 0; the same amount is then charged as dehydration.
        if (temperature >= body.minHot() && (!DehydrationCompat.IS_LOADED || DehydrationCompat.getThirstLevel(player) > 0)) {
            int sweat = dimension.sweat().get(code);
            wetness += sweat;
            if (DehydrationCompat.IS_LOADED) {
                DehydrationCompat.addDehydration(player, sweat);
            }
        }
        // Wetness is clamped to [0, max] only here, and a change is synced at once with the
        // wetness flag set, apart from the temperature sync below.
        wetness = Math.max(0, Math.min(bodyWetness.max(), wetness));
        if (wetness != playerWetIntensityValue) {
            playerWetIntensityValue = wetness;
            EnvironmentServerPacket.syncTemperature(player, true);
        }
        // The new value goes to ZennelixApi.setTemperature only when it differs; this method never
        // writes playerTemperature itself.
        if (temperature != playerTemperature) {
            ZennelixApi.setTemperature(player, temperature);
        }
    }

    /**
     * The protection amount absorbs the change first, shrinking by as much; then the resistance
     * takes off what is left, not past 0.
     */
    private int applyProtection(int change) {
        var protection = Temperatures.getBodyProtection();
        // Pools are first cut to the configured maximum, so a setter value above it is lost at the
        // next step.
        playerHeatProtectionAmount = Math.min(playerHeatProtectionAmount, protection.maxHeat());
        playerColdProtectionAmount = Math.min(playerColdProtectionAmount, protection.maxCold());
        // Example: change 5, heat pool 2, heat resistance 2 (within its max): the pool absorbs 2
        // and empties, 3 remains, and resistance leaves 1. Change -1 with cold pool 0 and cold
        // resistance 3 gives 0, never positive.
        int heat = Math.min(Math.max(change, 0), playerHeatProtectionAmount);
        int cold = Math.min(Math.max(-change, 0), playerColdProtectionAmount);
        playerHeatProtectionAmount -= heat;
        playerColdProtectionAmount -= cold;
        change += cold - heat;
        return change > 0 ? Math.max(0, change - Math.min(playerHeatResistance, protection.maxHeatResistance())) : Math.min(0, change + Math.min(playerColdResistance, protection.maxColdResistance()));
    }

    public int getPlayerTemperature() {
        return playerTemperature;
    }

    /**
     * Sets the value without syncing or events; the client receiver calls this directly.
     */
    public void setPlayerTemperature(int playerTemperature) {
        this.playerTemperature = playerTemperature;
    }

    public int getPlayerWetIntensityValue() {
        return playerWetIntensityValue;
    }

    public void setPlayerWetIntensityValue(int playerWetIntensityValue) {
        this.playerWetIntensityValue = playerWetIntensityValue;
    }

    public boolean isHotEnvAffected() {
        return hotEnvAffected;
    }

    public boolean isColdEnvAffected() {
        return coldEnvAffected;
    }

    /**
     * Only stores the flags; tick compares against them to decide whether to send an update.
     */
    public void setEnvironmentAffection(boolean hotEnvAffected, boolean coldEnvAffected) {
        this.hotEnvAffected = hotEnvAffected;
        this.coldEnvAffected = coldEnvAffected;
    }

    public void setPlayerHeatResistance(int playerHeatResistance) {
        this.playerHeatResistance = playerHeatResistance;
    }

    public void setPlayerColdResistance(int playerColdResistance) {
        this.playerColdResistance = playerColdResistance;
    }

    public void setPlayerHeatProtectionAmount(int playerHeatProtectionAmount) {
        this.playerHeatProtectionAmount = playerHeatProtectionAmount;
    }

    public void setPlayerColdProtectionAmount(int playerColdProtectionAmount) {
        this.playerColdProtectionAmount = playerColdProtectionAmount;
    }
}
