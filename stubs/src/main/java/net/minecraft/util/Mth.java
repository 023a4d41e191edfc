// Stand-in for Minecraft's net.minecraft.util.Mth: small maths helpers.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI, DEG_TO_RAD = PI / 180f, RAD_TO_DEG = 180f / PI;
    /**
     * sin and cos compute exactly here, where Minecraft reads a lookup table.
     */
    public static float sin(float a) { return (float) Math.sin(a); }
    public static float cos(float a) { return (float) Math.cos(a); }
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static int floor(double d) { return (int) Math.floor(d); }
    public static int clamp(int v, int lo, int hi) { return Math.min(Math.max(v, lo), hi); }
    public static double square(double d) { return d * d; }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
}
