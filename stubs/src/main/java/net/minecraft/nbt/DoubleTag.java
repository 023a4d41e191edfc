// Stand-in for Minecraft's net.minecraft.nbt.DoubleTag: a single double value.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    @Override public DoubleTag copy() { return this; }
}
