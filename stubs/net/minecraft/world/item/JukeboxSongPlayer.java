// Stand-in for Minecraft's JukeboxSongPlayer.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class JukeboxSongPlayer {
    private long ticksSinceSongStarted;
    private Holder<JukeboxSong> song;

    public void play(Holder<JukeboxSong> song) { this.song = song; ticksSinceSongStarted = 0; }

    public void tick(LevelAccessor level, BlockState state) {
        if (song == null) return;
        // Minecraft's stop also zeroes the count and fires events.
        if (song.value().hasFinished(ticksSinceSongStarted)) song = null;
        else ticksSinceSongStarted++;
    }

    @Override public String toString() { return "Jukebox playing: " + (song != null) + ", ticks: " + ticksSinceSongStarted; }
}
