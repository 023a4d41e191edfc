// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the vanilla effects the mod names, registered under minecraft: ids.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Each effect is a blank MobEffect, without the category, colour and attribute modifiers Minecraft
 * registers.
 */
public final class MobEffects {
    public static final Holder.Reference<MobEffect> SPEED = register("speed");
    public static final Holder.Reference<MobEffect> SLOWNESS = register("slowness");
    public static final Holder.Reference<MobEffect> HASTE = register("haste");
    public static final Holder.Reference<MobEffect> REGENERATION = register("regeneration");
    public static final Holder.Reference<MobEffect> HEALTH_BOOST = register("health_boost");
    public static final Holder.Reference<MobEffect> ABSORPTION = register("absorption");
    private static Holder.Reference<MobEffect> register(String name) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect()); }
}
