/*
 * Replaces class_9959's playJukeboxSong with a version whose sound instance is built with looping
 * set to true. The injected method calls method_62191 for the position and builds the sound
 * through forJukeboxSong and simpleSoundInstance. It stores the sound in field_53071 under that
 * position, hands it to field_53068.method_1483().method_4873, and passes comp_2836() to
 * field_1705.method_1732. It then calls method_62190 and cancels the original method.
 */
package renmevia.looping_jukebox.fabric.mixin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_9793;
import net.minecraft.class_9959;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_9959.class)
public abstract class LevelEventHandlerMixin {
    /**
     * These are shadowed, so the injected code reads the target class's own fields and calls its
     * own methods rather than copies of them.
     */
    @Shadow @Final private class_310 field_53068;
    @Shadow @Final private class_1937 field_53069;
    @Shadow @Final private final Map<class_2338, class_1113> field_53071 = new HashMap<>();
    @Shadow public abstract void method_62191(class_2338 pos);
    @Shadow public abstract void method_62190(class_1937 level, class_2338 pos, boolean notify);
    @Inject(at = @At("HEAD"), method = "playJukeboxSong", cancellable = true)
    private void playJukeboxSong(class_6880<class_9793> songHolder, class_2338 pos, CallbackInfo ci) {
            // This runs before the map put, so method_62191 sees any entry already held for pos
            // before the later put overwrites it.
            this.method_62191(pos);
            class_9793 jukeboxsong = songHolder.comp_349();
            class_3414 soundevent = jukeboxsong.comp_2835().comp_349();
            class_1113 soundinstance = forJukeboxSong(soundevent, class_243.method_24953(pos));
            this.field_53071.put(pos, soundinstance);
            this.field_53068.method_1483().method_4873(soundinstance);
            this.field_53068.field_1705.method_1732(jukeboxsong.comp_2836());
            this.method_62190(this.field_53069, pos, true);
            // Cancelling at HEAD skips the whole original body, so it never builds or plays an
            // instance of its own.
            ci.cancel();
    }

    /**
     * Sets class_3419.field_15247, volume 4.0, pitch 1.0, a fresh class_1113.method_43221()
     * random, looping true, delay 0 and class_1113.class_1114.field_5476. The x, y and z come from
     * the position the caller derived from the block position.
     */
    private static class_1109 forJukeboxSong(class_3414 soundEvent, class_243 position) {
        return simpleSoundInstance(soundEvent, class_3419.field_15247, 4.0F, 1.0F,
            class_1113.method_43221(), true, 0, class_1113.class_1114.field_5476,
            position.field_1352, position.field_1351, position.field_1350);
    }

    // Builds the sound instance with the given looping flag, always non-relative
    private static class_1109 simpleSoundInstance(class_3414 soundEvent, class_3419 source, float volume, float pitch,
                                                        class_5819 random, boolean looping, int delay, class_1113.class_1114 attenuation,
                                                        double x, double y, double z) {
        // The first argument is soundEvent.comp_3319(), not the event object itself.
        return new class_1109(soundEvent.comp_3319(), source, volume, pitch, random, looping, delay, attenuation, x, y, z, false);
    }
}
