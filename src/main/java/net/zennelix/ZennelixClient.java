package net.zennelix;

import net.zennelix.api.ZennelixApi;
import net.zennelix.network.EnvironmentServerPacket;
import net.zennelix.temperature.TemperatureManager;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.ClientModInitializer;

public class ZennelixClient implements ClientModInitializer {

    /**
     * Reads what EnvironmentServerPacket writes into the client player's manager.
     */
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(EnvironmentServerPacket.SYNC_TEMPERATURE, (client, handler, buf, responseSender) -> {
            int temperature = buf.readInt();
            boolean hasWetness = buf.readBoolean();
            int wetness = hasWetness ? buf.readInt() : 0;
            client.execute(() -> {
                TemperatureManager temperatureManager = ZennelixApi.getTemperatureManager(client.field_1724);
                temperatureManager.setPlayerTemperature(temperature);
                if (hasWetness) {
                    temperatureManager.setPlayerWetIntensityValue(wetness);
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(EnvironmentServerPacket.SYNC_ENVIRONMENT, (client, handler, buf, responseSender) -> {
            boolean heatAffected = buf.readBoolean();
            boolean coldAffected = buf.readBoolean();
            client.execute(() -> ZennelixApi.getTemperatureManager(client.field_1724).setEnvironmentAffection(heatAffected, coldAffected));
        });
    }
}
