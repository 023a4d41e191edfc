// Stand-in for Minecraft's net.minecraft.world.level.material.Fluid: a kind of fluid (or none), by id.
package net.minecraft.world.level.material;

import net.minecraft.resources.Identifier;

public final class Fluid {
    public final Identifier id;
    private final FluidState defaultState = new FluidState(this);
    Fluid(String name) { this.id = Identifier.withDefaultNamespace(name); }
    public FluidState defaultFluidState() { return defaultState; }
    @Override public String toString() { return id.toString(); }
}
