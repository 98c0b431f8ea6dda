/*
 * JUnit tests running the mod through Main and MinecraftServer. Each test starts from Main.start()
 * and a reload with no extra packs, builds players in a chosen dimension, biome and time, and
 * advances them one temperature step per helper call. They check the printed spawn, the data pack
 * replace rule, protection, events and thirst, and the easy-spawn config.
 */
package net.zennelix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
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

    /**
     * Each call makes its own world with the given time, and every position in it maps to the one
     * named biome.
     */
    static class_3222 player(String dimension, String biome, long time) {
        var world = new class_3218(new class_5321<>(new class_2960(dimension)), pos -> class_7923.BIOME.method_10223(new class_2960(biome)));
        world.time = time;
        return new class_3222(world);
    }

    /**
     * Twenty calls match the 20-tick period in TemperatureManager.tick, so a new player takes
     * exactly one step per call.
     */
    static int tick(class_3222 player) {
        for (int tick = 0; tick < 20; tick++) player.method_5773();
        return ZennelixApi.getTemperature(player);
    }

    @Test
    void theHostSpawnsInPlainsAndItsPlayerWarmsAndCoolsAlikeOnBothSides() throws Exception {
        var out = new ByteArrayOutputStream();
        var console = System.out;
        System.setOut(new PrintStream(out));
        Main.main(new String[0]);
        System.setOut(console);
        // The greedy pattern strips everything up to the last ", word: ", leaving only the printed
        // values.
        var lines = out.toString().lines().map(line -> line.replaceAll(".*, \\w+: ", "")).toList();
        assertEquals("Spawn (128, 63, -128) in minecraft:plains", lines.get(0));
        assertEquals(List.of(lines.get(1), lines.get(3)), List.of(lines.get(2), lines.get(4)));
        assertTrue(lines.get(1).matches("[1-9].*") && lines.get(3).startsWith("-"), lines::toString);
    }

    @Test
    void dataPacksLoadByTheReplaceRule() throws Exception {
        var pack = Files.createTempDirectory("pack");
        var settings = Files.createDirectories(pack.resolve("data/zz/temperatures/settings"));
        // body_temperature lacks replace, so its already loaded maxVeryHot of 100 must survive,
        // while body_wetness replaces and brings max 9; b.json holds unparseable JSON alongside.
        Files.writeString(settings.resolve("a.json"), "{body_temperature: {max_very_cold: 1}, body_wetness: {replace: true, max_wetness: 9, soaked: 1, water: 1, rain: 1, dry: 1}, room_heat: {replace: true, factor: 2}}");
        Files.writeString(settings.resolve("b.json"), "{");
        MinecraftServer.reload(List.of(pack));
        assertEquals(List.of(100, 9, 3), List.of(Temperatures.getBodyTemperature().maxVeryHot(), Temperatures.getBodyWetness().max(), Temperatures.getRoomHeat().enclosedRadius()));
    }

    @Test
    void eventsProtectionAndThirstRules() {
        // A dimension with no loaded tables takes no step, so the temperature stays at 0.
        assertEquals(0, tick(player("custom", "desert", 6000)));
        var player = player("overworld", "desert", 6000);
        ZennelixApi.setProtection(player, 2, 0);
        ZennelixApi.setResistance(player, 2, 0);
        // Expects the first step to be fully absorbed and the second to rise by 1 once the
        // protection pool is spent, as applyProtection works.
        assertEquals(List.of(0, 1), List.of(tick(player), tick(player)));
        var changes = new ArrayList<Integer>();
        // Both listeners check the target, so other players are left alone.
        TemperatureEvents.MODIFY_TEMPERATURE.register((target, code, temperature) -> target == player ? temperature + 30 : temperature);
        TemperatureEvents.TEMPERATURE_CHANGED.register((target, from, to) -> changes.add(target == player ? to : null));
        // The tick fires TEMPERATURE_CHANGED once with 32; setting that same value again must not
        // fire it, since changes holds a single entry.
        ZennelixApi.setTemperature(player, tick(player));
        assertEquals(List.of(32), changes);
        // Sweat must have raised wetness to 2 and, through DehydrationCompat, cost one thirst
        // level from 20.
        assertEquals(List.of(19, 2), List.of(player.getThirstManager().getThirstLevel(), ZennelixApi.getWetness(player)));
        // With thirst at 0 no sweat is added, so the wetness dries back to 0.
        player.getThirstManager().setThirstLevel(0);
        tick(player);
        assertEquals(0, ZennelixApi.getWetness(player));
    }

    @Test
    void easySpawnStaysWhenOffOrNothingIsTagged() throws Exception {
        var world = (class_3218) player("overworld", "desert", 0).method_37908();
        // The default config must leave spawn at the origin column here.
        MinecraftServer.setupSpawn(world);
        assertEquals(new class_2338(0, 63, 0), world.spawnPos);
        Files.writeString(CONFIG, "{easyWorldSpawn: false}");
        ConfigInit.init();
        world = Main.overworld();
        MinecraftServer.setupSpawn(world);
        // Deleting the file and rerunning init brings back the defaults, and init writes the
        // default file again for later tests.
        Files.delete(CONFIG);
        ConfigInit.init();
        assertEquals(new class_2338(0, 63, 0), world.spawnPos);
    }
}
