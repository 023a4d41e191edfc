// Stand-in for Minecraft's net.minecraft.nbt.FloatTag: a single float value.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
    @Override public FloatTag copy() { return this; }
}
