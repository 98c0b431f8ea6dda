/*
 * Gives every class_1657 its own TemperatureManager, reachable through TemperatureManagerAccess.
 * At the end of each method_5773 call the manager ticks, but only on class_3222 instances; the
 * state of any other instance is never advanced.
 */
package net.zennelix.mixin;

import net.zennelix.access.TemperatureManagerAccess;
import net.zennelix.temperature.TemperatureManager;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements TemperatureManagerAccess {

    @Unique
    private final TemperatureManager temperatureManager = new TemperatureManager();

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void tickTemperatureMixin(CallbackInfo info) {
        // The Object cast lets the instanceof test compile against the mixin's own type.
        if ((Object) this instanceof class_3222 serverPlayer) {
            temperatureManager.tick(serverPlayer);
        }
    }

    @Override
    public TemperatureManager getTemperatureManager() {
        return temperatureManager;
    }
}
