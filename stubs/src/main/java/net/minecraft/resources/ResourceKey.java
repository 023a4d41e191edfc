// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: an id inside a given registry (one instance per id, so == works).
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Identifier ROOT = Identifier.withDefaultNamespace("root");
    private final Identifier registryName, location;
    private ResourceKey(Identifier registryName, Identifier location) { this.registryName = registryName; this.location = location; }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> of(Identifier registryName, Identifier location) { return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + location, k -> new ResourceKey<>(registryName, location)); }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) { return of(registryKey.location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return of(ROOT, location); }
    public Identifier location() { return location; }
    public Identifier identifier() { return location; }
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
