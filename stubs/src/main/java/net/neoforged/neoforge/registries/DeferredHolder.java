// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: an entry of a DeferredRegister, bound once its registry is filled.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    /**
     * Filled only by DeferredRegister; NeoForge's holder looks the value up in the registry.
     */
    void bind(T value) { this.value = value; }
    public ResourceKey<R> getKey() { return key; }
    @Override public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + key);
        return value;
    }
    @Override public R value() { return get(); }
    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
}
