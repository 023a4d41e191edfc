// Stand-in for Minecraft's net.minecraft.nbt.StringTag: a single String value.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override public StringTag copy() { return this; }
}
