/*
 * Server-side senders for the two channels ZennelixClient listens on; the order of writes here
 * must match the order of reads there, or the client misreads every later field.
 */
package net.zennelix.network;

import net.zennelix.api.ZennelixApi;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class EnvironmentServerPacket {

    public static final class_2960 SYNC_TEMPERATURE = new class_2960("zennelix", "sync_temperature");
    public static final class_2960 SYNC_ENVIRONMENT = new class_2960("zennelix", "sync_environment");

    private EnvironmentServerPacket() {
    }

    /**
     * Writes the temperature, then a flag, then the wetness only when the flag is true; passing
     * false leaves the client's wetness as it was.
     */
    public static void syncTemperature(class_3222 player, boolean wetness) {
        var buf = PacketByteBufs.create();
        buf.writeInt(ZennelixApi.getTemperature(player));
        buf.writeBoolean(wetness);
        if (wetness) {
            buf.writeInt(ZennelixApi.getWetness(player));
        }
        ServerPlayNetworking.send(player, SYNC_TEMPERATURE, buf);
    }

    /**
     * Two flags, heat before cold, which the client reads in that order.
     */
    public static void writeS2CSyncEnvPacket(class_3222 player, boolean heatAffected, boolean coldAffected) {
        var buf = PacketByteBufs.create();
        buf.writeBoolean(heatAffected);
        buf.writeBoolean(coldAffected);
        ServerPlayNetworking.send(player, SYNC_ENVIRONMENT, buf);
    }
}
