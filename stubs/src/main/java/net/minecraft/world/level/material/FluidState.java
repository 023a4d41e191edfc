// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: the fluid in a block space.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public final class FluidState {
    private final Fluid type;
    FluidState(Fluid type) { this.type = type; }
    public boolean isEmpty() { return type == Fluids.EMPTY; }
    public boolean is(TagKey<Fluid> tag) { return TagLoader.contains(tag, type.id); }
}
