/*
 * Holds the mod's settings in the static CONFIG, which init replaces with the contents of
 * zennelix.json in the Fabric config directory. ZennelixMain calls init once at startup, and the
 * tests call it again after editing the file.
 */
package net.zennelix.init;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.zennelix.ZennelixMain;
import net.fabricmc.loader.api.FabricLoader;

public final class ConfigInit {

    public static ZennelixConfig CONFIG = new ZennelixConfig();

    private ConfigInit() {
    }

    /**
     * Reads zennelix.json in the config directory; a missing file is written with the defaults.
     */
    public static void init() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("zennelix.json");
        try {
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    CONFIG = new Gson().fromJson(reader, ZennelixConfig.class);
                }
            } else {
                CONFIG = new ZennelixConfig();
                Files.createDirectories(path.getParent());
                Files.writeString(path, new Gson().toJson(CONFIG));
            }
        } catch (Exception e) {
            ZennelixMain.LOGGER.error("Could not read config {}", path, e);
        }
    }

    public static class ZennelixConfig {
        public boolean easyWorldSpawn = true;
    }
}
