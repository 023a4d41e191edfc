/*
 * Defines a slime variant that sheds gumdrop item particles and spawns only in darkness on a
 * non-peaceful difficulty. Its flavour index comes from its UUID, so it stays stable across saves.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.cubemob.Slime;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class GumdropBlob extends Slime {

    public GumdropBlob(EntityType<? extends GumdropBlob> type, Level level) {
        super(type, level);
    }

    @Override
    protected ParticleOptions getParticleType() {
        return new ItemParticleOption(ParticleTypes.ITEM, ModItems.GUMDROPS.get());
    }

    public int flavour() {
        // Maps the UUID hash into 0 to 3. floorMod is used because hashCode can be negative: a
        // hash of -5 gives 3, where -5 % 4 would give -1.
        return Math.floorMod(this.getUUID().hashCode(), 4);
    }

    public static boolean checkGumdropSpawnRules(EntityType<GumdropBlob> type, ServerLevelAccessor level,
                                                 EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Peaceful rejects the spawn outright. After that the position must pass the monster
        // darkness test, then the general mob spawn rules.
        return level.getDifficulty() != Difficulty.PEACEFUL
                && Monster.isDarkEnoughToSpawn(level, pos, random)
                && checkMobSpawnRules(type, level, reason, pos, random);
    }
}
