// Stand-in for Minecraft's net.minecraft.nbt.ByteTag: a single byte value.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override public ByteTag copy() { return this; }
}
