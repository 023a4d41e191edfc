// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor: the key of one synced data slot.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {}
