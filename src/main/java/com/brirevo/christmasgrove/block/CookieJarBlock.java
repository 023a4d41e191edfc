/*
 * Defines a jar-like block: it always reports the same reduced shape, renders as a regular model,
 * and gets a CookieJarBlockEntity for each placed block. A right-click with an empty hand finds
 * that entity at the clicked position and, on the server, opens it as a menu and plays a sound.
 */
package com.brirevo.christmasgrove.block;

import com.brirevo.christmasgrove.block.entity.CookieJarBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

/**
 * Cookie Jar — a small container block. Right-click opens its storage screen.
 */
public class CookieJarBlock extends BaseEntityBlock {
    public static final MapCodec<CookieJarBlock> CODEC = simpleCodec(CookieJarBlock::new);
    /**
     * Block.box takes coordinates in sixteenths of a block, so this shape is 8 wide and deep,
     * centred, and 12 tall (three quarters of a block).
     */
    private static final VoxelShape SHAPE = Block.box(4, 0, 4, 12, 12, 12);

    public CookieJarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected MapCodec<? extends BaseEntityBlock> codec() { return CODEC; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // useWithoutItem depends on this entity being the one stored at the position.
        return new CookieJarBlockEntity(pos, state);
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                      Player player, BlockHitResult hit) {
        // The screen and sound happen only when isClientSide is false. The same SUCCESS result
        // is returned on both sides and when the block entity is missing.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CookieJarBlockEntity jar) {
            // openMenu accepts a MenuProvider, so the jar entity itself supplies the screen's
            // menu.
            player.openMenu(jar);
            // Passing a null player sends the sound to every nearby listener, including the
            // clicker, at volume 0.8 and pitch 1.4.
            level.playSound(null, pos, SoundEvents.DECORATED_POT_INSERT, SoundSource.BLOCKS, 0.8F, 1.4F);
        }
        return InteractionResult.SUCCESS;
    }
}
