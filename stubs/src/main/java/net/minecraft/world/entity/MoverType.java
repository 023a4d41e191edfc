// Stand-in for Minecraft's net.minecraft.world.entity.MoverType: what causes an entity's move.
package net.minecraft.world.entity;

public enum MoverType { SELF }
