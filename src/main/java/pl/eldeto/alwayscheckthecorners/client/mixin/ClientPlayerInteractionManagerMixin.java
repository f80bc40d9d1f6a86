/*
 * Runs at the start of the target class's breakBlock, reads the block state at the given position
 * from the static accessor's world field, and passes world, position and state to
 * OreDetector.onBreak.
 */
package pl.eldeto.alwayscheckthecorners.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.eldeto.alwayscheckthecorners.client.OreDetector;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * The callback never cancels or sets a return value, so breakBlock runs unchanged afterwards.
     */
    @Inject(method = "breakBlock", at = @At("HEAD"))
    private void onBreak(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_638 world = class_310.method_1551().field_1687;
        // If the world field is null, the break is not reported to OreDetector.
        if (world != null) {
            class_2680 state = world.method_8320(pos);
            OreDetector.onBreak(world, pos, state);
        }
    }
}
