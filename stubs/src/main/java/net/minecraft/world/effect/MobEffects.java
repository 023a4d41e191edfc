// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the vanilla effects the mod names, registered under minecraft: ids.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class MobEffects {
    private MobEffects() {}
    public static final Holder.Reference<MobEffect> SPEED = register("speed", MobEffectCategory.BENEFICIAL);
    public static final Holder.Reference<MobEffect> SLOWNESS = register("slowness", MobEffectCategory.HARMFUL);
    public static final Holder.Reference<MobEffect> HASTE = register("haste", MobEffectCategory.BENEFICIAL);
    public static final Holder.Reference<MobEffect> REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL);
    public static final Holder.Reference<MobEffect> HEALTH_BOOST = register("health_boost", MobEffectCategory.BENEFICIAL);
    public static final Holder.Reference<MobEffect> ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL);
    private static Holder.Reference<MobEffect> register(String name, MobEffectCategory category) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect(category)); }
}
