// Stand-in for Minecraft's net.minecraft.nbt.LongTag: a single long value.
package net.minecraft.nbt;

public record LongTag(long value) implements Tag {
    @Override public LongTag copy() { return this; }
}
