// Stand-in for Minecraft's net.minecraft.nbt.ByteTag: a single byte value; its SNBT text is the value with b (1b).
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override public ByteTag copy() { return this; }
    @Override public String toString() { return value + "b"; }
}
