// Stand-in for Minecraft's LevelEventHandler.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;

public class LevelEventHandler {
    private final Minecraft minecraft = new Minecraft();
    private final Level level = new Level();
    private final Map<BlockPos, SoundInstance> playingJukeboxSongs = new HashMap<>();

    /**
     * Empty here, unlike Minecraft, which plays and records the song's sound and notifies nearby
     * entities.
     */
    public void playJukeboxSong(Holder<JukeboxSong> song, BlockPos pos) {}
    public void stopJukeboxSong(BlockPos pos) { if (playingJukeboxSongs.containsKey(pos)) System.out.println("Stopped " + playingJukeboxSongs.remove(pos)); }
    public void notifyNearbyEntities(Level level, BlockPos pos, boolean notify) { System.out.println("Nearby entities told " + pos + ": " + notify); }
}
