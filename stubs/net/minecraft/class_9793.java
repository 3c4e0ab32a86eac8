// Stand-in for Minecraft's JukeboxSong.
package net.minecraft;

/**
 * Minecraft stores seconds, not ticks.
 */
public record class_9793(class_6880<class_3414> comp_2835, String comp_2836, int lengthInTicks) {
    public boolean method_60751(long ticks) { return ticks >= lengthInTicks; }
}
