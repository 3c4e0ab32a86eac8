// Stand-in for Minecraft's JukeboxSongPlayer.
package net.minecraft;

public class class_9794 {
    private long field_52033;
    private class_6880<class_9793> field_52034;

    public void play(class_6880<class_9793> song) { field_52034 = song; field_52033 = 0; }

    public void tick(class_1936 level, class_2680 state) {
        if (field_52034 == null) return;
        // Minecraft's stop also zeroes the count.
        if (field_52034.comp_349().method_60751(field_52033)) field_52034 = null;
        else field_52033++;
    }

    @Override public String toString() { return "Jukebox playing: " + (field_52034 != null) + ", ticks: " + field_52033; }
}
