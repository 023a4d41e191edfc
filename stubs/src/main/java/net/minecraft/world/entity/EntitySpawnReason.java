// Stand-in for Minecraft's net.minecraft.world.entity.EntitySpawnReason: why an entity is being created.
package net.minecraft.world.entity;

public enum EntitySpawnReason { MOB_SUMMONED, BREEDING, EVENT, SPAWN_ITEM_USE }
