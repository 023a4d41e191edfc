// Stand-in for Minecraft's net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect: gives mob effects to the consumer.
package net.minecraft.world.item.consume_effects;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's version also has a probability; here every listed effect is always offered.
 */
public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects) implements ConsumeEffect {
    public ApplyStatusEffectsConsumeEffect(MobEffectInstance effect) { this(List.of(effect)); }
    @Override public boolean apply(Level level, ItemStack stack, LivingEntity entity) {
        boolean any = false;
        for (MobEffectInstance e : effects) any |= entity.addEffect(new MobEffectInstance(e));
        return any;
    }
}
