// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an effect with its remaining duration and amplifier.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int amplifier;
    private int duration;
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }
    public Holder<MobEffect> getEffect() { return effect; }
    /**
     * Only counts down; Minecraft also applies the effect each tick and never counts down -1, its
     * infinite duration.
     */
    public boolean tickServer(ServerLevel level, LivingEntity entity, Runnable onEffectUpdated) { return --duration > 0; }
    @Override public String toString() { return effect + " x" + (amplifier + 1) + ", " + duration; }
}
