/*
 * Implements the registry service by registering each object as soon as the method is called,
 * under the id that Constants.id builds from the given name. Each method passes through to
 * Minecraft's Registry.
 */
package com.brirevo.christmasgrove.platform;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.platform.services.IRegistryHelper;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class FabricRegistryHelper implements IRegistryHelper {
    @Override
    public <T, R extends T> Supplier<R> register(Registry<T> registry, String name, Supplier<R> factory) {
        // factory.get() runs right away, so anything it reads must already exist. The supplier
        // returned below just hands back this captured instance.
        R value = Registry.register(registry, Constants.id(name), factory.get());
        return () -> value;
    }

    @Override
    public <T, R extends T> Supplier<R> registerKeyed(Registry<T> registry, String name, Function<ResourceKey<T>, R> factory) {
        // The key is built before the object exists and is handed to the factory, so the object
        // can hold the same key it is registered under.
        ResourceKey<T> key = ResourceKey.create(registry.key(), Constants.id(name));
        R value = Registry.register(registry, key, factory.apply(key));
        return () -> value;
    }

    @Override
    public <T> Holder<T> registerForHolder(Registry<T> registry, String name, Supplier<T> factory) {
        return Registry.registerForHolder(registry, Constants.id(name), factory.get());
    }
}
