// Stand-in for Minecraft's net.minecraft.world.attribute.EnvironmentAttribute: a named, typed environment setting of a biome or dimension.
package net.minecraft.world.attribute;

import net.minecraft.resources.Identifier;

public record EnvironmentAttribute<T>(Identifier id) {}
