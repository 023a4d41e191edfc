// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementType: where a mob type may be placed when spawning.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
