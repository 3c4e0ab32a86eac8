/*
 * Hooks the start of class_9794's tick. When field_52034 is set and its comp_349() reports
 * method_60751 true for field_52033, field_52033 is set back to 0 and the rest of that tick call
 * is skipped. A null field_52034 lets tick run unchanged.
 */
package renmevia.looping_jukebox.fabric.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_2680;
import net.minecraft.class_6880;
import net.minecraft.class_9793;
import net.minecraft.class_9794;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_9794.class)
public abstract class JukeboxSongPlayerMixin {

    @Shadow private long field_52033;
    @Shadow private @Nullable class_6880<class_9793> field_52034;

    /**
     * Injecting at HEAD with cancellable true lets ci.cancel() return before any of the original
     * tick body runs.
     */
    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tick(class_1936 level, @Nullable class_2680 state, CallbackInfo ci) {
        if (field_52034 != null) {
            if (field_52034.comp_349().method_60751(field_52033)) {
                field_52033 = 0;
                ci.cancel();
            }
        }
    }
}
