// Stand-in for Minecraft's net.minecraft.nbt.IntTag: a single int value.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override public IntTag copy() { return this; }
}
