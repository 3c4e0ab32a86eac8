/*
 * Overrides LevelEventHandler.playJukeboxSong on the client so the song's sound is built with
 * looping on. The injected method calls stopJukeboxSong for the position and builds a
 * SimpleSoundInstance through forJukeboxSong and simpleSoundInstance. It stores the instance in
 * playingJukeboxSongs keyed by position and plays it through the sound manager. It then sets the
 * song description as now playing, notifies nearby entities and cancels the original method.
 */
package renmevia.looping_jukebox.forge.mixin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelEventHandler;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LevelEventHandler.class, remap = false)
public abstract class LevelEventHandlerMixin {
    /**
     * Because these are shadowed, the map put and the method calls act on the handler's own state
     * and methods.
     */
    @Shadow @Final private Minecraft minecraft;
    @Shadow @Final private Level level;
    @Shadow @Final private final Map<BlockPos, SoundInstance> playingJukeboxSongs = new HashMap<>();
    @Shadow public abstract void stopJukeboxSong(BlockPos pos);
    @Shadow public abstract void notifyNearbyEntities(Level level, BlockPos pos, boolean notify);

    @Inject(at = @At("HEAD"), method = "playJukeboxSong", cancellable = true)
    private void playJukeboxSong(Holder<JukeboxSong> songHolder, BlockPos pos, CallbackInfo ci) {
        // This is called before the put, so stopJukeboxSong sees any previous entry for pos before
        // Map.put overwrites it.
        this.stopJukeboxSong(pos);
        JukeboxSong jukeboxsong = songHolder.value();
        SoundEvent soundevent = jukeboxsong.soundEvent().value();
        SoundInstance soundinstance = forJukeboxSong(soundevent, Vec3.atCenterOf(pos));
        this.playingJukeboxSongs.put(pos, soundinstance);
        this.minecraft.getSoundManager().play(soundinstance);
        this.minecraft.gui.setNowPlaying(jukeboxsong.description());
        this.notifyNearbyEntities(this.level, pos, true);
        // Cancelling at HEAD skips the original body entirely, so it never builds or plays an
        // instance of its own.
        ci.cancel();
    }

    /**
     * Uses the RECORDS source, volume 4.0, pitch 1.0, an unseeded random, looping true, no delay
     * and LINEAR attenuation. The caller passes Vec3.atCenterOf(pos), whose x, y and z become the
     * coordinates.
     */
    private static SimpleSoundInstance forJukeboxSong(SoundEvent soundEvent, Vec3 position) {
        return simpleSoundInstance(soundEvent, SoundSource.RECORDS, 4.0F, 1.0F,
                SoundInstance.createUnseededRandom(), true, 0, SoundInstance.Attenuation.LINEAR,
                position.x, position.y, position.z);
    }

    // Builds the sound instance with the given looping flag, always non-relative
    private static SimpleSoundInstance simpleSoundInstance(SoundEvent soundEvent, SoundSource source, float volume, float pitch,
                                                 RandomSource random, boolean looping, int delay, SoundInstance.Attenuation attenuation,
                                                 double x, double y, double z) {
        // Passes soundEvent.location() as the first argument rather than the SoundEvent itself.
        return new SimpleSoundInstance(soundEvent.location(), source, volume, pitch, random, looping, delay, attenuation, x, y, z, false);
    }
}
