/*
 * Declares the registration service that common code calls. Each method takes a target registry, a
 * name and a factory, and returns a supplier or holder for the registered object.
 */
package com.brirevo.christmasgrove.platform.services;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface IRegistryHelper {
    <T, R extends T> Supplier<R> register(Registry<T> registry, String name, Supplier<R> factory);

    <T, R extends T> Supplier<R> registerKeyed(Registry<T> registry, String name, Function<ResourceKey<T>, R> factory);

    <T> Holder<T> registerForHolder(Registry<T> registry, String name, Supplier<T> factory);
}
