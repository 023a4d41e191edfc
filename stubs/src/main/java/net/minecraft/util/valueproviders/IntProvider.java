// Stand-in for Minecraft's net.minecraft.util.valueproviders.IntProvider: an int drawn from a random source, kept as data (nothing here draws it).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
