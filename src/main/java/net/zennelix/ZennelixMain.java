/*
 * Mod entry point: the config is read before TemperaturesLoader is registered, and LOGGER is where
 * ConfigInit reports a config it cannot read.
 */
package net.zennelix;

import net.zennelix.data.TemperaturesLoader;
import net.zennelix.init.ConfigInit;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.ModInitializer;
import net.minecraft.class_3264;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZennelixMain implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("zennelix");

    @Override
    public void onInitialize() {
        ConfigInit.init();
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new TemperaturesLoader());
    }
}
