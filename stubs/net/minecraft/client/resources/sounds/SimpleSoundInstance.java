// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * A record here, where Minecraft has a class.
 */
public record SimpleSoundInstance(String location, SoundSource source, float volume, float pitch, RandomSource random, boolean looping,
        int delay, SoundInstance.Attenuation attenuation, double x, double y, double z, boolean relative) implements SoundInstance {}
