// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: data registries filled by bootstrap functions (worldgen data generation).
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    @FunctionalInterface public interface RegistryBootstrap<T> { void run(BootstrapContext<T> context); }
    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}
    private final List<Entry<?>> entries = new ArrayList<>();
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.add(new Entry<>(key, bootstrap)); return this; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, MappedRegistry<?>> built = new LinkedHashMap<>();
        for (Entry<?> e : entries) built.put(e.key(), new MappedRegistry<>((ResourceKey) e.key()));
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @Override public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                Object r = built.containsKey(key) ? built.get(key) : BuiltInRegistries.REGISTRY.getValue(key.location());
                return Optional.ofNullable((HolderLookup.RegistryLookup<T>) r);
            }
        };
        for (Entry<?> e : entries) run((Entry) e, (MappedRegistry) built.get(e.key()), provider);
        return provider;
    }

    private static <T> void run(Entry<T> entry, MappedRegistry<T> registry, HolderLookup.Provider provider) {
        entry.bootstrap().run(new BootstrapContext<>() {
            @Override public Holder.Reference<T> register(ResourceKey<T> key, T value) { return registry.register(key, value); }
            @Override public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                // A lookup into a registry built here sees only entries already registered, so the
                // add order matters; Minecraft hands out holders that are bound later. An unknown
                // registry gives unbound holders whose value() throws.
                return provider.<S>lookup(key).<HolderGetter<S>>map(l -> l).orElseGet(() -> k -> Optional.of(new Holder.Reference<>(k, null)));
            }
        });
    }
}
