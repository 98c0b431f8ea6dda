package net.zennelix.temperature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zennelix.api.TemperatureEvents;
import net.zennelix.api.ZennelixApi;
import net.zennelix.compat.DehydrationCompat;
import net.zennelix.init.TagInit;
import net.zennelix.network.EnvironmentServerPacket;
import net.zennelix.temperature.data.EnvironmentCode;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class TemperatureManager {

    private static final int[][] DIRECTIONS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    private int playerTemperature = Temperatures.getBodyTemperature().normal();
    private int playerWetIntensityValue;
    private boolean hotEnvAffected;
    private boolean coldEnvAffected;
    private int playerHeatResistance;
    private int playerColdResistance;
    private int playerHeatProtectionAmount;
    private int playerColdProtectionAmount;
    private int ticks;

    /**
     * Every 20 ticks the environment and all that is worn, held, active or near changes the body
     * temperature, which the body then regulates.
     */
    public void tick(class_3222 player) {
        var world = player.method_37908();
        var dimension = Temperatures.getDimensionTemperatures(world.method_27983().method_29177());
        if (++ticks % 20 != 0 || dimension.isUnset()) {
            return;
        }
        var pos = player.method_24515();
        var code = EnvironmentCode.fromBiomeTemperature(world.method_23753(pos).comp_349().method_8712(), Temperatures.getBiomeTemperature());
        if (code.isHot() != hotEnvAffected || code.isCold() != coldEnvAffected) {
            ZennelixApi.setEnvironmentAffection(player, code.isHot(), code.isCold());
        }
        var bodyWetness = Temperatures.getBodyWetness();
        int wetness = playerWetIntensityValue + (player.method_5799() ? bodyWetness.water() : world.method_8520(pos) ? bodyWetness.rain() : -bodyWetness.dry());

        int change = (dimension.usesStandardTemperatures() ? dimension.standard() : world.method_8530() ? dimension.day() : dimension.night()).get(code);
        change += (world.method_8311(pos) ? 0 : dimension.shadow().get(code)) + dimension.height().getTemperature(pos.method_10264());
        change += wetness >= bodyWetness.soaked() ? dimension.soaked().get(code) : wetness > 0 ? dimension.wett().get(code) : 0;
        float armor = 0.0f;
        for (var stack : player.method_5661()) {
            if (!stack.method_7960()) {
                armor += (stack.method_31573(TagInit.INSULATED_ARMOR) ? dimension.insulatedArmor() : stack.method_31573(TagInit.ICED_ARMOR) ? dimension.icedArmor() : dimension.armor()).get(code);
            }
        }
        change += Math.round(armor);
        for (var stack : List.of(player.method_6047(), player.method_6079())) {
            var item = stack.method_7960() ? null : Temperatures.ITEMS.get(class_7923.field_41178.method_10221(stack.method_7909()));
            if (item != null) {
                change += addProtection(item.temperature(), item.heatProtection(), item.coldProtection());
                if (item.damage() > 0) {
                    stack.method_7956(item.damage(), player, brokenBy -> { });
                }
            }
        }
        for (var effect : player.method_6026()) {
            var effectTemperature = Temperatures.EFFECTS.get(class_7923.field_41174.method_10221(effect.method_5579()));
            if (effectTemperature != null) {
                change += addProtection(effectTemperature.temperature(), effectTemperature.heatProtection(), effectTemperature.coldProtection());
            }
        }
        change = applyProtection(TemperatureEvents.MODIFY_TEMPERATURE.invoker().modifyTemperature(player, code, change + getBlockHeat(world, pos)));

        var body = Temperatures.getBodyTemperature();
        var acclimatization = Temperatures.getAcclimatization();
        int temperature = playerTemperature + change;
        if (change == 0 && dimension.acclimatization().isPresent()) {
            int step = dimension.acclimatization().get();
            temperature = temperature > body.normal() ? Math.max(body.normal(), temperature - step) : Math.min(body.normal(), temperature + step);
        }
        temperature += temperature >= acclimatization.veryHotBodyTemperature() ? acclimatization.veryHotBody() : temperature >= acclimatization.hotBodyTemperature() ? acclimatization.hotBody() : 0;
        temperature += temperature <= acclimatization.veryColdBodyTemperature() ? acclimatization.veryColdBody() : temperature <= acclimatization.coldBodyTemperature() ? acclimatization.coldBody() : 0;
        temperature = Math.max(body.maxVeryCold(), Math.min(body.maxVeryHot(), temperature));

        if (temperature >= body.minHot() && (!DehydrationCompat.IS_LOADED || DehydrationCompat.getThirstLevel(player) > 0)) {
            wetness += dimension.sweat().get(code);
            if (DehydrationCompat.IS_LOADED) {
                DehydrationCompat.addDehydration(player, dimension.sweat().get(code));
            }
        }
        wetness = Math.max(0, Math.min(bodyWetness.max(), wetness));
        if (wetness != playerWetIntensityValue) {
            playerWetIntensityValue = wetness;
            EnvironmentServerPacket.syncTemperature(player, true);
        }
        if (temperature != playerTemperature) {
            ZennelixApi.setTemperature(player, temperature);
        }
    }

    private int addProtection(int temperature, int heatProtection, int coldProtection) {
        playerHeatProtectionAmount += heatProtection;
        playerColdProtectionAmount += coldProtection;
        return temperature;
    }

    /**
     * Protection amounts absorb the change first, both shrinking; then resistance takes off what is left, not past 0.
     */
    private int applyProtection(int change) {
        var protection = Temperatures.getBodyProtection();
        playerHeatProtectionAmount = Math.min(playerHeatProtectionAmount, protection.maxHeat());
        playerColdProtectionAmount = Math.min(playerColdProtectionAmount, protection.maxCold());
        if (change > 0) {
            int absorbed = Math.min(change, playerHeatProtectionAmount);
            playerHeatProtectionAmount -= absorbed;
            return Math.max(0, change - absorbed - Math.min(playerHeatResistance, protection.maxHeatResistance()));
        }
        int absorbed = Math.min(-change, playerColdProtectionAmount);
        playerColdProtectionAmount -= absorbed;
        return Math.min(0, change + absorbed + Math.min(playerColdResistance, protection.maxColdResistance()));
    }

    /**
     * Each block kind counts at most maxCount times, and only while its property is true. An
     * enclosed room adds the room heat factor.
     */
    private static int getBlockHeat(class_1937 world, class_2338 pos) {
        int reach = Temperatures.BLOCKS.values().stream().mapToInt(block -> block.temperatures().length).max().orElse(0) - 1;
        Map<class_2960, Integer> counts = new HashMap<>();
        int blockHeat = 0;
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dy = -reach; dy <= reach; dy++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    var state = world.method_8320(pos.method_10069(dx, dy, dz));
                    var id = class_7923.field_41175.method_10221(state.method_26204());
                    var block = Temperatures.BLOCKS.get(id);
                    if (block != null && (block.property() == null || state.method_11654(block.property())) && counts.merge(id, 1, Integer::sum) <= block.maxCount()) {
                        blockHeat += block.getTemperature(Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))));
                    }
                }
            }
        }
        var roomHeat = Temperatures.getRoomHeat();
        return blockHeat != 0 && isEnclosed(world, pos, roomHeat.enclosedRadius()) ? blockHeat + Math.round(blockHeat * roomHeat.factor()) : blockHeat;
    }

    private static boolean isEnclosed(class_1937 world, class_2338 pos, int radius) {
        for (int[] direction : DIRECTIONS) {
            int distance = 1;
            while (distance <= radius && world.method_8320(pos.method_10069(direction[0] * distance, direction[1] * distance, direction[2] * distance)).method_26215()) {
                distance++;
            }
            if (distance > radius) {
                return false;
            }
        }
        return true;
    }

    public int getPlayerTemperature() {
        return playerTemperature;
    }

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
