// Stand-in for Minecraft's net.minecraft.util.ARGB: packed colour helpers.
package net.minecraft.util;

import org.joml.Vector3f;

public final class ARGB {
    public static Vector3f vector3fFromRGB24(int rgb) { return new Vector3f((rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f); }
}
