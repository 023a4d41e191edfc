// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.MapCodec: a codec whose value is written as fields of a compound.
package com.mojang.serialization;

import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public abstract class MapCodec<A> {
    public abstract void encode(A value, CompoundTag into);
    public abstract A decode(CompoundTag from);
    public Codec<A> codec() {
        return new Codec<>() {
            @Override public Tag encode(A value) { CompoundTag t = new CompoundTag(); MapCodec.this.encode(value, t); return t; }
            @Override public A decode(Tag tag) { return MapCodec.this.decode((CompoundTag) tag); }
        };
    }
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override public void encode(A v, CompoundTag into) {}
            @Override public A decode(CompoundTag from) { return value.get(); }
        };
    }
}
