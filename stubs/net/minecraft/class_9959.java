// Stand-in for Minecraft's LevelEventHandler.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9959 {
    private final class_310 field_53068 = new class_310();
    private final class_1937 field_53069 = new class_1937();
    private final Map<class_2338, class_1113> field_53071 = new HashMap<>();

    /**
     * Empty here; Minecraft plays, records and announces the song's sound.
     */
    public void playJukeboxSong(class_6880<class_9793> song, class_2338 pos) {}
    public void method_62191(class_2338 pos) { if (field_53071.containsKey(pos)) System.out.println("Stopped " + field_53071.remove(pos)); }
    public void method_62190(class_1937 level, class_2338 pos, boolean notify) { System.out.println("Nearby entities told " + pos + ": " + notify); }
}
