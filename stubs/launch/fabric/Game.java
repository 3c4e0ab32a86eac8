// The game's part of a Fabric run: loads the mod, plays each disc.
package launch.fabric;

import net.minecraft.*;
import renmevia.looping_jukebox.fabric.FabricModSetup;

import static java.lang.Integer.parseInt;

public class Game {
    public static void main(String[] args) {
        // Called here directly, whereas Fabric Loader calls the entrypoints a mod lists in
        // fabric.mod.json.
        new FabricModSetup().onInitialize();
        class_1937 level = new class_1937();
        class_2338 pos = new class_2338(parseInt(args[1]), parseInt(args[2]), parseInt(args[3]));
        class_9794 player = new class_9794();
        class_9959 handler = new class_9959();
        player.tick(level, null);
        System.out.println(player);
        for (int i = 5; i < args.length; i++) {
            String disc = "disc_" + (i - 4);
            class_6880<class_9793> song = new class_6880<>(new class_9793(new class_6880<>(new class_3414(disc)), disc, parseInt(args[i])));
            handler.playJukeboxSong(song, pos);
            player.play(song);
            for (int t = parseInt(args[4]); t > 0; t--) player.tick(level, null);
            System.out.println(player);
        }
    }
}
