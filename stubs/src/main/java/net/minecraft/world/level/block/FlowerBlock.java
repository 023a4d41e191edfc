// Stand-in for Minecraft's net.minecraft.world.level.block.FlowerBlock: a flower with its suspicious stew effect.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
    public final Holder<MobEffect> effect;
    public final float effectSeconds;
    public FlowerBlock(Holder<MobEffect> effect, float effectSeconds, Properties properties) { super(properties); this.effect = effect; this.effectSeconds = effectSeconds; }
}
