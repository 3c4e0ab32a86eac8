// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft;

/**
 * A record here, where Minecraft has a class.
 */
public record class_1109(String location, class_3419 source, float volume, float pitch, class_5819 random, boolean looping,
        int delay, class_1113.class_1114 attenuation, double x, double y, double z, boolean relative) implements class_1113 {}
