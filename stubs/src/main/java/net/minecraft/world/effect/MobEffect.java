// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: a kind of status effect (named by its registry id).
package net.minecraft.world.effect;

public class MobEffect {
}
