/*
 * Sends the mod's registrations into NeoForge DeferredRegisters under the christmas_grove
 * namespace, with one register per registry key. Each register is created lazily and bound to the
 * mod bus on first use. setModBus must be called before any register method, or deferredFor
 * throws. The suppliers and holders it returns resolve only after NeoForge has run that registry's
 * registration.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.platform.services.IRegistryHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistryHelper implements IRegistryHelper {
    private static IEventBus modBus;
    /**
     * Keyed by registry key, so all entries for one registry share a single DeferredRegister.
     */
    private static final Map<ResourceKey<? extends Registry<?>>, DeferredRegister<?>> REGISTERS = new HashMap<>();

    public static void setModBus(IEventBus bus) {
        modBus = bus;
    }

    @Override
    public <T, R extends T> Supplier<R> register(Registry<T> registry,
                                                 String name,
                                                 Supplier<R> factory) {
        return deferredFor(registry, name).register(name, factory);
    }

    /**
     * The factory receives the entry's own key: name x gives a ResourceKey for christmas_grove:x
     * in the registry's key space.
     */
    @Override
    public <T, R extends T> Supplier<R> registerKeyed(Registry<T> registry,
                                                      String name,
                                                      Function<ResourceKey<T>, R> factory) {
        // The key is built from the registered id inside the factory.
        return deferredFor(registry, name).register(name,
                id -> factory.apply(ResourceKey.create(registry.key(), id)));
    }

    @Override
    public <T> Holder<T> registerForHolder(Registry<T> registry,
                                           String name,
                                           Supplier<T> factory) {
        // DeferredRegister.register returns a DeferredHolder, which is itself a Holder.
        return deferredFor(registry, name).register(name, factory);
    }

    private static <T> DeferredRegister<T> deferredFor(Registry<T> registry, String name) {
        // Without a bus the new register could not be bound, so failing early names the entry that
        // came too soon.
        if (modBus == null) {
            throw new IllegalStateException("Registered " + name + " before the NeoForge mod bus was set");
        }
        // The map does not keep the element type, so the cast restores it. This relies on each
        // entry having been created from the registry with that key.
        return (DeferredRegister<T>) REGISTERS.computeIfAbsent(registry.key(), key -> {
            DeferredRegister<T> created = DeferredRegister.create(registry.key(), "christmas_grove");
            // Binding happens only when the register is created, so each DeferredRegister is
            // attached to the bus exactly once.
            created.register(modBus);
            return created;
        });
    }
}
