// Stand-in for Minecraft's net.minecraft.core.UUIDUtil: the UUID codec (stored as four ints).
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.UUID;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.Tag;

public final class UUIDUtil {
    public static final Codec<UUID> CODEC = new Codec<>() {
        @Override public Tag encode(UUID u) { long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits(); return new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}); }
        // Throws on bad input; Minecraft's codec returns an error unless it is given exactly four
        // ints.
        @Override public UUID decode(Tag tag) { int[] a = ((IntArrayTag) tag).value(); return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    };
}
