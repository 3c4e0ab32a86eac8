// Stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
    /**
     * Minecraft also has NONE.
     */
    enum Attenuation { LINEAR }

    static RandomSource createUnseededRandom() { return new RandomSource(); }
}
