/*
 * Fabric entry point; onInitialize only prints a line saying the mod was found and registers
 * nothing.
 */
package renmevia.looping_jukebox.fabric;

import net.fabricmc.api.ModInitializer;

public class FabricModSetup implements ModInitializer {
    public static final String MODID = "looping_jukebox";

    @Override
    public void onInitialize() {
        System.out.println("Looping Jukebox Mod found");
    }
}
