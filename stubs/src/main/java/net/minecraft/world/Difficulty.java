// Stand-in for Minecraft's net.minecraft.world.Difficulty: the difficulty levels.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
