// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: builds the damage sources entities and levels hand out.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final MappedRegistry<DamageType> types = new MappedRegistry<>(Registries.DAMAGE_TYPE);
    private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        // Types are made on first use with the key's path as message id, so mob_attack keeps that
        // name where Minecraft's data gives mob.
        Holder<DamageType> type = types.get(key).orElseGet(() -> types.register(key, new DamageType(key.location().getPath())));
        return new DamageSource(type, direct, causing);
    }
    public DamageSource fall() { return source(DamageTypes.FALL, null, null); }
    public DamageSource thrown(Entity projectile, Entity thrower) { return source(DamageTypes.THROWN, projectile, thrower); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL, null, null); }
    public DamageSource sweetBerryBush() { return source(DamageTypes.SWEET_BERRY_BUSH, null, null); }
}
