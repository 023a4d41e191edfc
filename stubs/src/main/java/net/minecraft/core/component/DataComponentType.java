// Stand-in for Minecraft's net.minecraft.core.component.DataComponentType: the key of one kind of data component, with its codec.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    private final Codec<T> codec;
    public DataComponentType(Codec<T> codec) { this.codec = codec; }
    public Codec<T> codec() { return codec; }
}
