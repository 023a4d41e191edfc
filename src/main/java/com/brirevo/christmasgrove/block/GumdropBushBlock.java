/*
 * Defines a bush block that grows like a sweet berry bush but yields gumdrops and leaves entities
 * inside it unharmed. Using a bush of age 2 or 3 drops gumdrops, plays the picking sound, resets
 * the age to 1 and emits a block-change event, while younger bushes keep the parent's behavior.
 */
package com.brirevo.christmasgrove.block;

import com.brirevo.christmasgrove.registry.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A bush of gumdrops. Grows like a sweet berry bush, but picks gumdrops instead of berries
 * and doesn't hurt entities that walk into it.
 */
public class GumdropBushBlock extends SweetBerryBushBlock {

    /**
     * Typed as the parent's codec so that codec() can override the parent's method with the same
     * return type.
     */
    public static final MapCodec<SweetBerryBushBlock> CODEC = simpleCodec(GumdropBushBlock::new);

    public GumdropBushBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<SweetBerryBushBlock> codec() {
        return CODEC;
    }

    @Override
    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block always gives gumdrops, whatever the bush's age.
        return new ItemStack(ModItems.GUMDROPS.get());
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects, boolean intersects) {
        // No thorns: entities inside are neither slowed nor hurt.
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects) {
        // Same for the overload without the intersects flag.
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        int age = state.getValue(AGE);
        // Ages 0 and 1 have nothing to pick, so the parent handles them.
        if (age <= 1) {
            return super.useWithoutItem(state, level, pos, player, hit);
        }

        // nextInt(2) adds 0 or 1, so age 2 yields 1–2 gumdrops and age 3 yields 2–3.
        int count = 1 + level.random.nextInt(2) + (age == 3 ? 1 : 0);
        popResource(level, pos, new ItemStack(ModItems.GUMDROPS.get(), count));
        // A null player lets everyone nearby hear it, including the picker; pitch ranges from 1.1
        // to 1.5.
        level.playSound(null, pos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 1.1F + level.random.nextFloat() * 0.4F);

        // Age goes back to 1, not 0, so the bush regrows from a partly grown state.
        BlockState picked = state.setValue(AGE, 1);
        level.setBlock(pos, picked, Block.UPDATE_CLIENTS);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, picked));
        return InteractionResult.SUCCESS;
    }
}
