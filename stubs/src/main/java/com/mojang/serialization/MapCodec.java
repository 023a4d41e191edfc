// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.MapCodec: the codec a block, feature or decorator type names; only unit codecs (a value from a supplier) are made, and nothing encodes or decodes with them.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class MapCodec<A> {
    private final Supplier<A> value;
    private MapCodec(Supplier<A> value) { this.value = value; }
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }
}
