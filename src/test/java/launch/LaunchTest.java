// Runs each loader as a user does, a JVM each since Mixin takes configs once, and checks what it prints.
package launch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class LaunchTest {
    /**
     * Runs Launch in a fresh JVM with this JVM's java command and class path, for block 10, 64,
     * -3, 250 ticks per disc and discs of 100 and 40 ticks, and returns all it printed.
     */
    static String launch(String loader) throws Exception {
        return new String(new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"),
                "launch.Launch", loader, "10", "64", "-3", "250", "100", "40").start().getInputStream().readAllBytes());
    }

    @Test
    void fabricModLoads() throws Exception {
        assertTrue(launch("fabric").startsWith("Looping Jukebox Mod found\n"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge"})
    void jukeboxNeverRunsOut(String loader) throws Exception {
        // Before any disc the jukebox idles at 0; after 250 ticks of the 100-tick disc_1 it must
        // still play at 48, as when the count restarts from 0 on each finishing tick: 250 − 2 ×
        // 101 = 48.
        assertTrue(launch(loader).matches("(?s).*Jukebox playing: false, ticks: 0\nPlaying .*Jukebox playing: true, ticks: 48\n.*"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge"})
    void soundLoops(String loader) throws Exception {
        // The \1 backreference makes the Stopped line name the sound that was started, and each
        // alternation accepts either loader's names.
        assertTrue(launch(loader).matches("(?s).*\nPlaying (\\w+\\[location=disc_1, source=(RECORDS|field_15247), volume=4.0, pitch=1.0, random=\\S+, "
                + "looping=true, delay=0, attenuation=(LINEAR|field_5476), x=10.5, y=64.5, z=-2.5, relative=false])\nNow playing: disc_1\n"
                + "Nearby entities told \\w+\\[x=10, y=64, z=-3]: true\n.*\nStopped \\1\nPlaying .*"));
    }
}
