// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    public MobEffect(MobEffectCategory category) { this.category = category; }
    public MobEffectCategory getCategory() { return category; }
}
