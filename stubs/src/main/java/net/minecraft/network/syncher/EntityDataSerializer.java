// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer: the kind of value a synced slot holds.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
}
