/*
 * Static bridge to the dehydration mod: IS_LOADED records whether it is present, and both methods
 * cast the passed object to ThirstManagerAccess to reach its thirst manager.
 */
package net.zennelix.compat;

import net.dehydration.access.ThirstManagerAccess;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;

public final class DehydrationCompat {

    public static final boolean IS_LOADED = FabricLoader.getInstance().isModLoaded("dehydration");

    private DehydrationCompat() {

    }

    /**
     * The cast throws ClassCastException unless `player` implements ThirstManagerAccess.
     */
    public static int getThirstLevel(class_1657 player) {
        return ((ThirstManagerAccess) player).getThirstManager().getThirstLevel();
    }

    public static void addDehydration(class_1657 player, float thirstExhaustion) {
        ((ThirstManagerAccess) player).getThirstManager().addDehydration(thirstExhaustion);
    }
}
