// Stand-in for the game's ClientPlayerInteractionManager (class_636): breaking sets the block to air.
package net.minecraft;

import net.minecraft.client.main.Main;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_636 {
    public boolean method_2899(class_2338 pos) {
        Main.inject("Lnet/minecraft/class_636;method_2899(Lnet/minecraft/class_2338;)Z", pos,
                new CallbackInfoReturnable<Boolean>("method_2899", false));
        class_310.method_1551().field_1687.set(pos, class_2246.field_10124.method_9564());
        return true;
    }
}
