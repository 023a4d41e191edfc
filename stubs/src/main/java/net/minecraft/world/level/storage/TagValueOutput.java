// Stand-in for Minecraft's net.minecraft.world.level.storage.TagValueOutput: a ValueOutput writing into a CompoundTag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag tag;
    /**
     * Writes straight into the given tag, where Minecraft's version owns its tag, made by a static
     * factory, and hands it back from buildResult.
     */
    public TagValueOutput(CompoundTag tag) { this.tag = tag; }
    @Override public void putBoolean(String key, boolean value) { tag.putBoolean(key, value); }
    @Override public void putInt(String key, int value) { tag.putInt(key, value); }
    @Override public void putLong(String key, long value) { tag.putLong(key, value); }
    @Override public void putFloat(String key, float value) { tag.putFloat(key, value); }
    @Override public void putDouble(String key, double value) { tag.putDouble(key, value); }
    @Override public void putString(String key, String value) { tag.putString(key, value); }
    @Override public void putIntArray(String key, int[] value) { tag.putIntArray(key, value); }
    @Override public <T> void store(String key, Codec<T> codec, T value) { tag.store(key, codec, value); }
    @Override public void discard(String key) { tag.remove(key); }
    @Override public ValueOutputList childrenList(String key) {
        ListTag list = new ListTag();
        tag.put(key, list);
        return () -> { CompoundTag child = new CompoundTag(); list.add(child); return new TagValueOutput(child); };
    }
}
