// Stand-in for Minecraft's RandomSource.
package net.minecraft;

public class class_5819 {}
