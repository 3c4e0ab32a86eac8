// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    public final Gui gui = new Gui();

    /**
     * New each call here; Minecraft keeps one.
     */
    public SoundManager getSoundManager() { return new SoundManager(); }

    public static class Gui { public void setNowPlaying(String description) { System.out.println("Now playing: " + description); } }

    public static class SoundManager { public void play(Object sound) { System.out.println("Playing " + sound); } }
}
