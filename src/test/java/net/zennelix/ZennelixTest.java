package net.zennelix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.*;
import net.zennelix.access.TemperatureManagerAccess;
import net.zennelix.api.*;
import net.zennelix.init.ConfigInit;
import net.zennelix.network.EnvironmentServerPacket;
import net.zennelix.temperature.Temperatures;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ZennelixTest {
    static final Path CONFIG = Path.of(System.getProperty("standin.configDir"), "zennelix.json");

    @BeforeEach
    void start() throws Exception {
        Main.start();
        MinecraftServer.reload(List.of());
    }

    static class_3218 world(String dimension, String biome, long time) {
        class_3218 world = new class_3218(new class_5321<>(new class_2960(dimension)), pos -> class_7923.BIOME.method_10223(new class_2960(biome)));
        world.time = time;
        return world;
    }

    static class_3222 tick(class_3222 player, int ticks) {
        for (int tick = 0; tick < ticks; tick++) player.method_5773();
        return player;
    }

    static class_3222 player(String biome, long time, int ticks) {
        return tick(new class_3222(world("overworld", biome, time)), ticks);
    }

    @Test
    void startGivesPlayersATemperature() {
        assertTrue(Files.exists(CONFIG));
        assertTrue(player("plains", 0, 0) instanceof TemperatureManagerAccess);
        assertEquals(Temperatures.getBodyTemperature().normal(), ZennelixApi.getTemperature(player("plains", 0, 0)));
    }

    @Test
    void dataPacksLoadByTheReplaceRule(@TempDir Path pack) throws Exception {
        assertEquals(100, Temperatures.getBodyTemperature().maxVeryHot());
        Files.createDirectories(pack.resolve("data/zz/temperatures/items"));
        Files.createDirectories(pack.resolve("data/zz/temperatures/blocks"));
        Files.writeString(pack.resolve("data/zz/temperatures/items/a.json"), "{'minecraft:torch': {'temperature': 9}, 'ice': {'replace': true, 'temperature': 7}, 'iron_chestplate': {'damage': 1}}");
        Files.writeString(pack.resolve("data/zz/temperatures/items/b.json"), "{");
        Files.writeString(pack.resolve("data/zz/temperatures/blocks/a.json"), "{'stone': {'max_count': 1, 'temperatures': [1], 'property': 'lit'}}");
        MinecraftServer.reload(List.of(pack));
        assertEquals(1, Temperatures.getItemTemperature(new class_2960("torch")).temperature());
        assertEquals(7, Temperatures.getItemTemperature(new class_2960("ice")).temperature());
        assertNull(Temperatures.getItemTemperature(new class_2960("iron_chestplate")));
        assertNull(Temperatures.getBlockTemperature(new class_2960("stone")));
        assertEquals("lit", Temperatures.getBlockTemperature(new class_2960("campfire")).property().name);
    }

    @Test
    void hotDaysWarmColdNightsCoolUnsetDimensionsStay() {
        assertTrue(ZennelixApi.getTemperature(player("desert", 6000, 100)) > 0);
        assertTrue(ZennelixApi.getTemperature(player("snowy_plains", 18000, 100)) < 0);
        assertEquals(0, ZennelixApi.getTemperature(tick(new class_3222(world("custom", "desert", 6000)), 100)));
    }

    @Test
    void eventsModifyTheChangeAndReportRealChanges() {
        class_3222 player = player("plains", 1000, 0);
        List<Integer> changes = new ArrayList<>();
        TemperatureEvents.MODIFY_TEMPERATURE.register((target, code, temperature) -> target == player ? temperature + 5 : temperature);
        TemperatureEvents.TEMPERATURE_CHANGED.register((target, from, to) -> changes.add(target == player ? to : 0));
        ZennelixApi.setTemperature(tick(player, 20), 5);
        assertTrue(changes.remove((Integer) 5) && !changes.contains(5));
    }

    @Test
    void onlyLitBlocksHeatAndEachKindUpToMaxCount() {
        int[] temperatures = new int[4];
        for (int i = 0; i < 4; i++) {
            class_3222 player = player("snowy_plains", 18000, 0);
            for (int fire = 0; fire < new int[] {0, 1, 3, 5}[i]; fire++) player.method_37908().blocks.put(new class_2338(fire % 3 - 1, fire < 3 ? 1 : -1, 1), Main.campfire(i > 1));
            temperatures[i] = ZennelixApi.getTemperature(tick(player, 20));
        }
        assertArrayEquals(new int[] {temperatures[0], temperatures[0], temperatures[0] + 9, temperatures[0] + 9}, temperatures);
    }

    @Test
    void protectionAbsorbsBeforeResistance() {
        class_3222 player = player("desert", 6000, 0);
        ZennelixApi.setProtection(player, 2, 0);
        ZennelixApi.setResistance(player, 2, 0);
        assertEquals(0, ZennelixApi.getTemperature(tick(player, 20)));
        assertEquals(1, ZennelixApi.getTemperature(tick(player, 20)));
    }

    @Test
    void sweatingCostsThirstAndStopsWithoutIt() {
        class_3222 player = player("desert", 6000, 0);
        ZennelixApi.setTemperature(player, Temperatures.getBodyTemperature().minHot());
        assertEquals(2, ZennelixApi.getWetness(tick(player, 20)));
        assertEquals(19, player.getThirstManager().getThirstLevel());
        player.getThirstManager().setThirstLevel(0);
        assertEquals(0, ZennelixApi.getWetness(tick(player, 20)));
    }

    @Test
    void clientFollowsTheServer() {
        class_3222 player = player("plains", 0, 0);
        class_746 client = class_310.method_1551().field_1724 = new class_746(player.method_37908());
        ZennelixApi.setTemperature(player, 42);
        ZennelixApi.setEnvironmentAffection(player, true, false);
        ZennelixApi.getTemperatureManager(player).setPlayerWetIntensityValue(7);
        EnvironmentServerPacket.syncTemperature(player, true);
        assertEquals(List.of(42, 7, true, false), List.of(ZennelixApi.getTemperature(client), ZennelixApi.getWetness(client), ZennelixApi.isHeatAffected(client), ZennelixApi.isColdAffected(client)));
    }

    @Test
    void easySpawnMovesToTheNearestTaggedBiomeWhenOn() throws Exception {
        Files.deleteIfExists(CONFIG);
        ConfigInit.init();
        class_3218 world = Main.overworld();
        class_3218 desert = world("overworld", "desert", 0);
        MinecraftServer.setupSpawn(world);
        MinecraftServer.setupSpawn(desert);
        assertEquals("minecraft:plains", class_7923.BIOME.method_10221(world.method_23753(world.spawnPos).comp_349()).toString());
        assertEquals(new class_2338(0, 63, 0), desert.spawnPos);
        Files.writeString(CONFIG, "{easyWorldSpawn: false}");
        ConfigInit.init();
        MinecraftServer.setupSpawn(world);
        Files.delete(CONFIG);
        ConfigInit.init();
        assertEquals(new class_2338(0, 63, 0), world.spawnPos);
    }
}
