// Stand-in for Minecraft's net.minecraft.util.valueproviders.UniformInt: an int uniformly between two inclusive bounds.
package net.minecraft.util.valueproviders;

public final class UniformInt extends IntProvider {
    private final int min, max;
    private UniformInt(int min, int max) { this.min = min; this.max = max; }
    public static UniformInt of(int min, int max) { if (max < min) throw new IllegalArgumentException("max < min"); return new UniformInt(min, max); }
}
