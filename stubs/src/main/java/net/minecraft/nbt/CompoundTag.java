// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named tags in a map; its text is SNBT ({key:value,...}).
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.*;

public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = new Codec<>() {
        @Override public Tag encode(CompoundTag value) { return value.copy(); }
        @Override public CompoundTag decode(Tag tag) { return ((CompoundTag) tag).copy(); }
    };
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public Tag get(String key) { return tags.get(key); }
    public void remove(String key) { tags.remove(key); }
    public Set<String> keySet() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public void putInt(String k, int v) { put(k, new IntTag(v)); }
    public void putLong(String k, long v) { put(k, new LongTag(v)); }
    public void putDouble(String k, double v) { put(k, new DoubleTag(v)); }
    public void putFloat(String k, float v) { put(k, new FloatTag(v)); }
    public void putBoolean(String k, boolean v) { put(k, new ByteTag((byte) (v ? 1 : 0))); }
    public void putString(String k, String v) { put(k, new StringTag(v)); }
    public void putIntArray(String k, int[] v) { put(k, new IntArrayTag(v)); }
    public Optional<int[]> getIntArray(String k) { return tags.get(k) instanceof IntArrayTag t ? Optional.of(t.value()) : Optional.empty(); }
    /**
     * Only an IntTag counts here; Minecraft converts any numeric tag, so a stored 1b reads as 1.
     */
    public int getIntOr(String k, int d) { return tags.get(k) instanceof IntTag t ? t.value() : d; }
    public long getLongOr(String k, long d) { return tags.get(k) instanceof LongTag t ? t.value() : d; }
    public double getDoubleOr(String k, double d) { return tags.get(k) instanceof DoubleTag t ? t.value() : d; }
    public float getFloatOr(String k, float d) { return tags.get(k) instanceof FloatTag t ? t.value() : d; }
    public boolean getBooleanOr(String k, boolean d) { return tags.get(k) instanceof ByteTag t ? t.value() != 0 : d; }
    public String getStringOr(String k, String d) { return tags.get(k) instanceof StringTag t ? t.value() : d; }
    public CompoundTag getCompoundOrEmpty(String k) { return tags.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
    public ListTag getListOrEmpty(String k) { return tags.get(k) instanceof ListTag t ? t : new ListTag(); }
    /**
     * Decode failures throw here; Minecraft logs them and returns empty.
     */
    public <T> Optional<T> read(String k, Codec<T> codec) { Tag t = tags.get(k); return t == null ? Optional.empty() : Optional.of(codec.decode(t)); }
    public <T> void store(String k, Codec<T> codec, T value) { put(k, codec.encode(value)); }
    @Override public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.copy())); return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Keys print unquoted here; Minecraft quotes keys that hold characters outside letters, digits
     * and ._+-.
     */
    @Override public String toString() { StringJoiner snbt = new StringJoiner(",", "{", "}"); tags.forEach((k, v) -> snbt.add(k + ":" + v)); return snbt.toString(); }
}
