// Stand-in for Minecraft's net.minecraft.core.Holder: a reference to a (registered or direct) value.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Holder<T> {
    T value();
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    /**
     * This stub asks TagLoader about tag membership by the key's id, where Minecraft checks the
     * tags bound to the holder itself.
     */
    default boolean is(TagKey<T> tag) { return unwrapKey().map(k -> TagLoader.contains(tag, k.location())).orElse(false); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {}

    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;
        private T value;
        Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        void bindKey(ResourceKey<T> key) { this.key = key; }
        public ResourceKey<T> key() { if (key == null) throw new IllegalStateException("Unregistered holder of " + value); return key; }
        @Override public T value() { if (value == null) throw new IllegalStateException("Unbound holder " + key); return value; }
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
