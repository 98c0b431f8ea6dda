/*
 * Registers client receivers for the two channels EnvironmentServerPacket sends on. Each receiver
 * reads its fields off the buffer at once, in the order the server writes them. It then queues the
 * update onto the client thread with client.execute, where the values go to the TemperatureManager
 * of client.field_1724.
 */
package net.zennelix;

import net.zennelix.api.ZennelixApi;
import net.zennelix.network.EnvironmentServerPacket;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.ClientModInitializer;

public class ZennelixClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(EnvironmentServerPacket.SYNC_TEMPERATURE, (client, handler, buf, responseSender) -> {
            int temperature = buf.readInt();
            // A leading boolean says whether a wetness int follows; when it is false, the stored
            // wetness is left untouched.
            Integer wetness = buf.readBoolean() ? buf.readInt() : null;
            client.execute(() -> {
                ZennelixApi.getTemperatureManager(client.field_1724).setPlayerTemperature(temperature);
                if (wetness != null) {
                    ZennelixApi.getTemperatureManager(client.field_1724).setPlayerWetIntensityValue(wetness);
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
