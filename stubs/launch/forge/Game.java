// The game's part of a Forge run: loads the mod, plays each disc.
package launch.forge;

import net.minecraft.client.renderer.LevelEventHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.JukeboxSongPlayer;
import net.minecraft.world.level.Level;
import renmevia.looping_jukebox.forge.ForgeModSetup;

import static java.lang.Integer.parseInt;

public class Game {
    public static void main(String[] args) {
        // Constructed here directly, whereas Forge finds and constructs the class a mod marks with
        // @Mod.
        new ForgeModSetup();
        Level level = new Level();
        BlockPos pos = new BlockPos(parseInt(args[1]), parseInt(args[2]), parseInt(args[3]));
        JukeboxSongPlayer player = new JukeboxSongPlayer();
        LevelEventHandler handler = new LevelEventHandler();
        player.tick(level, null);
        System.out.println(player);
        for (int i = 5; i < args.length; i++) {
            String disc = "disc_" + (i - 4);
            Holder<JukeboxSong> song = new Holder<>(new JukeboxSong(new Holder<>(new SoundEvent(disc)), disc, parseInt(args[i])));
            handler.playJukeboxSong(song, pos);
            player.play(song);
            for (int t = parseInt(args[4]); t > 0; t--) player.tick(level, null);
            System.out.println(player);
        }
    }
}
