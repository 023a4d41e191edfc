// Stand-in for Minecraft's net.minecraft.util.ARGB: packed colour helpers.
package net.minecraft.util;

import org.joml.Vector3f;

public final class ARGB {
    private ARGB() {}
    public static int red(int c) { return c >> 16 & 0xFF; }
    public static int green(int c) { return c >> 8 & 0xFF; }
    public static int blue(int c) { return c & 0xFF; }
    public static Vector3f vector3fFromRGB24(int rgb) { return new Vector3f(red(rgb) / 255f, green(rgb) / 255f, blue(rgb) / 255f); }
}
