// Stand-in for Minecraft's net.minecraft.world.entity.InsideBlockEffectApplier: collects effects of blocks an entity is inside.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
}
