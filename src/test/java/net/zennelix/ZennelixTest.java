package net.zennelix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.*;
import net.zennelix.api.*;
import net.zennelix.init.ConfigInit;
import net.zennelix.temperature.Temperatures;
import org.junit.jupiter.api.*;

class ZennelixTest {
    static final Path CONFIG = Path.of(System.getProperty("standin.configDir"), "zennelix.json");

    @BeforeEach
    void start() throws Exception {
        Main.start();
        MinecraftServer.reload(List.of());
    }

    static class_3218 world(String dimension, String biome, long time) {
        var world = new class_3218(new class_5321<>(new class_2960(dimension)), pos -> class_7923.BIOME.method_10223(new class_2960(pos.method_10263() > 99 ? "plains" : biome)));
        world.time = time;
        return world;
    }

    static int tick(class_3222 player) {
        for (int tick = 0; tick < 20; tick++) player.method_5773();
        return ZennelixApi.getTemperature(player);
    }

    @Test
    void dataPacksLoadByTheReplaceRule() throws Exception {
        var pack = Files.createDirectories(Files.createTempDirectory("pack").resolve("data/zz/temperatures/items"));
        Files.writeString(pack.resolve("a.json"), "{torch: {temperature: 9}, ice: {replace: true, temperature: 7}, leather_boots: {damage: 1}}");
        Files.writeString(pack.resolve("b.json"), "{");
        Files.writeString(Files.createDirectories(pack.resolveSibling("blocks")).resolve("a.json"), "{stone: {max_count: 1, temperatures: [1], property: lit}}");
        MinecraftServer.reload(List.of(pack.getParent().getParent().getParent().getParent()));
        assertEquals(List.of(1, 7), List.of(Temperatures.ITEMS.get(new class_2960("torch")).temperature(), Temperatures.ITEMS.get(new class_2960("ice")).temperature()));
        assertNull(Temperatures.ITEMS.get(new class_2960("leather_boots")));
        assertNull(Temperatures.BLOCKS.get(new class_2960("stone")));
        assertNotNull(Temperatures.BLOCKS.get(new class_2960("campfire")).property());
    }

    @Test
    void temperatureFollowsTheWorld() {
        assertTrue(tick(new class_3222(world("overworld", "desert", 6000))) > 0);
        assertTrue(tick(new class_3222(world("overworld", "snowy_plains", 18000))) < 0);
        assertEquals(0, tick(new class_3222(world("custom", "desert", 6000))));
        int[] heat = new int[4];
        for (int i = 0; i < 4; i++) {
            var player = new class_3222(world("overworld", "snowy_plains", 18000));
            for (int fire = 0; fire < new int[] {0, 1, 3, 5}[i]; fire++) player.method_37908().blocks.put(new class_2338(fire % 3 - 1, fire / 3 * 2 - 1, 1), Main.campfire(i > 1));
            heat[i] = tick(player);
        }
        assertArrayEquals(new int[] {heat[0], heat[0], heat[0] + 9, heat[0] + 9}, heat);
        var player = new class_3222(world("overworld", "desert", 6000));
        ZennelixApi.setProtection(player, 2, 0);
        ZennelixApi.setResistance(player, 2, 0);
        assertEquals(List.of(0, 1), List.of(tick(player), tick(player)));
    }

    @Test
    void eventsAndTheClientFollowTheServer() {
        var player = new class_3222(world("overworld", "desert", 6000));
        var client = class_310.method_1551().field_1724 = new class_746(player.method_37908());
        var changes = new ArrayList<Integer>();
        TemperatureEvents.MODIFY_TEMPERATURE.register((target, code, temperature) -> target == player ? temperature + 30 : temperature);
        TemperatureEvents.TEMPERATURE_CHANGED.register((target, from, to) -> changes.add(target == player ? to : null));
        tick(player);
        ZennelixApi.setTemperature(player, 33);
        assertEquals(1, Collections.frequency(changes, 33));
        assertEquals(List.of(33, 2, true), List.of(ZennelixApi.getTemperature(client), ZennelixApi.getWetness(client), ZennelixApi.isHeatAffected(client)));
        assertEquals(19, player.getThirstManager().getThirstLevel());
        player.getThirstManager().setThirstLevel(0);
        tick(player);
        assertEquals(0, ZennelixApi.getWetness(player));
    }

    @Test
    void easySpawnMovesToTheNearestTaggedBiomeWhenOn() throws Exception {
        Files.deleteIfExists(CONFIG);
        var worlds = List.of(world("overworld", "desert", 0), world("overworld", "desert", 0));
        for (var world : worlds) {
            ConfigInit.init();
            MinecraftServer.setupSpawn(world);
            Files.writeString(CONFIG, "{easyWorldSpawn: false}");
        }
        Files.delete(CONFIG);
        ConfigInit.init();
        assertEquals(List.of(new class_2338(128, 63, -128), new class_2338(0, 63, 0)), List.of(worlds.get(0).spawnPos, worlds.get(1).spawnPos));
    }
}
