// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementTypes: the vanilla spawn placement types.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() { public String toString() { return "on_ground"; } };
}
