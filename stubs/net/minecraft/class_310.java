// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    public final class_329 field_1705 = new class_329();

    /**
     * New each call here; Minecraft keeps one.
     */
    public class_1144 method_1483() { return new class_1144(); }

    public static class class_329 { public void method_1732(String description) { System.out.println("Now playing: " + description); } }

    public static class class_1144 { public void method_4873(class_1113 sound) { System.out.println("Playing " + sound); } }
}
