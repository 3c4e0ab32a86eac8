/*
 * At the start of each JukeboxSongPlayer.tick, checks whether the current song hasFinished at
 * ticksSinceSongStarted. If it has, that value goes back to 0 and the rest of the tick body is
 * skipped for this call, so the count restarts instead of reaching the remaining tick logic.
 */
package renmevia.looping_jukebox.forge.mixin;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.JukeboxSongPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With remap = false, Mixin looks up tick, song and ticksSinceSongStarted by exactly these names,
 * without a mapping lookup.
 */
@Mixin(value = JukeboxSongPlayer.class, remap = false)
public abstract class JukeboxSongPlayerMixin {
    @Shadow private long ticksSinceSongStarted;
    @Shadow private Holder<JukeboxSong> song;

    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tick(LevelAccessor level, @Nullable BlockState state, CallbackInfo ci) {
        // A null song lets tick run unchanged.
        if (song != null) {
            if (song.value().hasFinished(ticksSinceSongStarted)) {
                ticksSinceSongStarted = 0;
                ci.cancel();
            }
        }
    }
}
