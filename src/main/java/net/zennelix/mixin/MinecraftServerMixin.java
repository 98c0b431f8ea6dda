/*
 * Mixin into MinecraftServer that changes the position found inside method_27901. When
 * easyWorldSpawn is on, it searches out from that position for a biome tagged EASY_SPAWN and
 * returns the position found. It falls back to the unchanged value when the option is off or
 * nothing matches.
 */
package net.zennelix.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.datafixers.util.Pair;

import net.zennelix.init.ConfigInit;
import net.zennelix.init.TagInit;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MinecraftServer.class)
public class MinecraftServerMixin {

    /**
     * Radius and step handed to method_42108 as its search extent and sampling interval.
     */
    @Unique
    private static final int EASY_SPAWN_SEARCH_RADIUS = 2400;
    @Unique
    private static final int EASY_SPAWN_SEARCH_INTERVAL = 64;

    @ModifyExpressionValue(method = "method_27901", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_6544$class_6552;method_39165()Lnet/minecraft/class_2338;"))
    private static class_2338 findEasySpawnPositionMixin(class_2338 original, @Local(argsOnly = true) class_3218 world) {

        if (!ConfigInit.CONFIG.easyWorldSpawn) {
            return original;
        }

        // The search origin is built from the original position with world.method_8615() passed to
        // method_33096.
        class_2338 origin = original.method_33096(world.method_8615());
        Pair<class_2338, class_6880<class_1959>> result = world.method_42108(
            biome -> biome.method_40220(TagInit.EASY_SPAWN),
            origin,
            EASY_SPAWN_SEARCH_RADIUS,
            EASY_SPAWN_SEARCH_INTERVAL,
            world.method_31605()
        );

        // If method_42108 returns null, the position the server computed itself is kept.
        return result != null ? result.getFirst() : original;
    }
}
