/*
 * Forge entry point, registered through @Mod under MODID; it holds no other code.
 */
package renmevia.looping_jukebox.forge;

import net.minecraftforge.fml.common.Mod;

@Mod(ForgeModSetup.MODID)
public class ForgeModSetup {
    public static final String MODID = "looping_jukebox";
}
