// Stand-in for Minecraft's net.minecraft.core.MappedRegistry: a registry kept in maps, in registration order.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagLoader;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Holder.Reference<T>> intrusive = new IdentityHashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * In this stub any registry hands out intrusive holders; Minecraft throws for a registry not
     * built for them.
     */
    @Override public Holder.Reference<T> createIntrusiveHolder(T value) { return intrusive.computeIfAbsent(value, v -> new Holder.Reference<>(null, v)); }
    @Override public Holder.Reference<T> register(ResourceKey<T> k, T value) {
        // This stub checks only the id; Minecraft also refuses a value registered twice.
        if (byId.containsKey(k.location())) throw new IllegalStateException("Duplicate registration " + k);
        Holder.Reference<T> ref = intrusive.remove(value);
        if (ref == null) ref = new Holder.Reference<>(k, value); else ref.bindKey(k);
        byId.put(k.location(), ref);
        byValue.put(value, ref);
        return ref;
    }
    public void bindAllTagsToEmpty() { TagLoader.reset(); }
    @Override public Identifier getKey(T value) { Holder.Reference<T> r = byValue.get(value); return r == null ? null : r.key().location(); }
    @Override public T getValue(Identifier id) { Holder.Reference<T> r = byId.get(id); return r == null ? null : r.value(); }
    @Override public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return get(k.location()); }
    @Override public Set<Identifier> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
