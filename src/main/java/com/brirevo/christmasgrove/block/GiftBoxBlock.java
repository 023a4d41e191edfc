/*
 * Implements a gift box block with two server-side actions. Sneaking while using it records the
 * player as wrapper and opens the box's menu; a plain use breaks the box open. Boxes marked by
 * surprise() carry a custom-data flag keyed by the block entity's SURPRISE_TAG. Such boxes cannot
 * be wrapped, and when opened they roll the gift box loot table instead of releasing stored items.
 * When a different player opens an ordinary box, they are told who wrapped it. If that wrapper is
 * online, NaughtyNice.change is called for them with 3.
 */
package com.brirevo.christmasgrove.block;

import com.brirevo.christmasgrove.block.entity.GiftBoxBlockEntity;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModLootTables;

import java.util.List;

import com.mojang.serialization.MapCodec;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/** A gift box players wrap items in; {@link #surprise} boxes drop loot from the gift box table instead. */
public class GiftBoxBlock extends BaseEntityBlock {
    public static final MapCodec<GiftBoxBlock> CODEC = simpleCodec(GiftBoxBlock::new);
    /**
     * A 12 by 12 pixel footprint centred in the block, 12 pixels tall.
     */
    private static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 12.0, 14.0);

    public GiftBoxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected MapCodec<? extends BaseEntityBlock> codec() { return CODEC; }

    /** Tags the stack as a sealed surprise box. */
    public static ItemStack surprise(ItemStack stack) {
        // This replaces any custom data already on the stack with a tag holding only the surprise
        // flag. It changes and returns the same stack, so it can be used inline, as the advent
        // calendar's gift lists do.
        CompoundTag tag = new CompoundTag();
        tag.putBoolean(GiftBoxBlockEntity.SURPRISE_TAG, true);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        return stack;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GiftBoxBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client gets SUCCESS with no effect; wrapping and opening happen only on the server.
        if (!(level instanceof ServerLevel server)
                || !(level.getBlockEntity(pos) instanceof GiftBoxBlockEntity box)) {
            return InteractionResult.SUCCESS;
        }
        // Sneaking picks wrapping; a plain use opens the box.
        if (player.isShiftKeyDown()) {
            wrap(box, player);
        } else {
            unwrap(server, pos, box, player);
        }
        return InteractionResult.CONSUME;
    }

    private static void wrap(GiftBoxBlockEntity box, Player player) {
        // Surprise boxes are sealed: they can be opened but never rewrapped.
        if (box.isSurprise()) {
            player.sendOverlayMessage(Component.translatable("block.christmas_grove.gift_box.sealed"));
            return;
        }
        // Another player is refused only while the box has a different wrapper and still holds
        // items, so an unclaimed or empty box can be claimed by anyone.
        if (box.wrapper() != null && !box.wrapper().equals(player.getUUID()) && !box.isEmpty()) {
            player.sendOverlayMessage(Component.translatable("block.christmas_grove.gift_box.not_yours", box.wrapperName()));
            return;
        }
        // The wrapper is recorded before the menu opens; the stored profile name is what later
        // messages show.
        box.setWrapper(player.getUUID(), player.getGameProfile().name());
        player.openMenu(box);
    }

    private static void unwrap(ServerLevel level, BlockPos pos, GiftBoxBlockEntity box, Player player) {
        if (box.isSurprise()) {
            // Surprise loot uses the chest parameter set, with the block centre as origin, the
            // opener as this entity and the opener's luck.
            LootTable table = level.getServer().reloadableRegistries()
                    .getLootTable(ModLootTables.GIFT_BOX);
            LootParams params = new LootParams.Builder(level)
                    .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                    .withParameter(LootContextParams.THIS_ENTITY, player)
                    .withLuck(player.getLuck())
                    .create(LootContextParamSets.CHEST);
            // The block is removed before the loot is spawned at its position.
            level.removeBlock(pos, false);
            table.getRandomItems(params).forEach(stack -> popResource(level, pos, stack));
        } else {
            // An empty ordinary box only shows a message and returns early: the block stays, with
            // no sound or particles.
            if (box.isEmpty()) {
                player.sendOverlayMessage(Component.translatable("block.christmas_grove.gift_box.empty"));
                return;
            }
            // Contents are read and the inventory cleared before the block is removed; the stacks
            // are then dropped from this list.
            List<ItemStack> contents = box.contents();
            box.clearContent();
            level.removeBlock(pos, false);
            contents.forEach(stack -> popResource(level, pos, stack));
            // Opening your own box, or a box with no wrapper, gives no message and no score
            // change.
            if (box.wrapper() != null && !box.wrapper().equals(player.getUUID())) {
                player.sendSystemMessage(Component.translatable("block.christmas_grove.gift_box.from", box.wrapperName())
                        .withStyle(ChatFormatting.GOLD));
                // The giver is only looked up among players online on this server; if the wrapper
                // is offline, NaughtyNice.change is not called.
                if (level.getServer().getPlayerList().getPlayer(box.wrapper()) instanceof ServerPlayer giver) {
                    NaughtyNice.change(giver, 3, "gift_given");
                }
            }
        }
        // Sounds and particles play after both successful paths, for surprise and ordinary boxes
        // alike.
        level.playSound(null, pos, SoundEvents.BUNDLE_DROP_CONTENTS, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.playSound(null, pos, SoundEvents.PLAYER_LEVELUP, SoundSource.BLOCKS, 0.4F, 1.6F);
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 16, 0.4, 0.4, 0.4, 0.05);
    }
}
