// Stand-in for Minecraft's net.minecraft.world.entity.Relative: which teleport coordinates are relative to the current ones (the mod teleports to absolute ones only, so none is named).
package net.minecraft.world.entity;

public enum Relative {}
