// Stand-in for Minecraft's JukeboxSong.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

/**
 * Ticks here; Minecraft stores seconds.
 */
public record JukeboxSong(Holder<SoundEvent> soundEvent, String description, int lengthInTicks) {
    public boolean hasFinished(long ticks) { return ticks >= lengthInTicks; }
}
