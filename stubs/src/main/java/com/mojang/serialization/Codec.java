// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.Codec: turns values into the stand-in NBT tags and back.
package com.mojang.serialization;

import java.util.function.Function;
import net.minecraft.nbt.Tag;

public interface Codec<A> {
    /**
     * Mojang's Codec returns a DataResult through DynamicOps, not a bare tag.
     */
    Tag encode(A value);
    A decode(Tag tag);
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public Tag encode(B value) { return self.encode(from.apply(value)); }
            @Override public B decode(Tag tag) { return to.apply(self.decode(tag)); }
        };
    }
}
