/*
 * Implements an advent calendar block that faces the horizontal direction it was placed toward.
 * When used on the server, it reads the server machine's current date and asks the attached
 * AdventCalendarBlockEntity to open the day's door for the player. On success it pops that day's
 * gifts out of the front face, with sounds and particles. GIFTS is indexed directly by the day of
 * the month, with index 0 as filler, so the 26 entries cover days 1 to 25. Each entry is a
 * supplier, so new stacks are built on every opening.
 */
package com.brirevo.christmasgrove.block;

import com.brirevo.christmasgrove.block.entity.AdventCalendarBlockEntity;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import java.time.LocalDate;
import java.time.Month;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.serialization.MapCodec;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/** The advent calendar: each December day from 1 to 25 opens one door per player. */
public class AdventCalendarBlock extends BaseEntityBlock {
    /**
     * The codec rebuilds the block from its properties alone, since the block has no other
     * constructor arguments.
     */
    public static final MapCodec<AdventCalendarBlock> CODEC = simpleCodec(AdventCalendarBlock::new);
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    /** What each door gives out, indexed by the day of December. */
    private static final List<Supplier<List<ItemStack>>> GIFTS = List.of(
            /* 0*/ () -> List.of(),                                        // unused: doors start at day 1
            /* 1*/ () -> List.of(new ItemStack(ModItems.GINGERBREAD_COOKIE.get(), 4)),
            /* 2*/ () -> List.of(new ItemStack(ModItems.CANDY_CANE.get(), 3)),
            /* 3*/ () -> List.of(new ItemStack(ModItems.HOT_COCOA.get())),
            /* 4*/ () -> List.of(new ItemStack(ModBlocks.FESTIVE_LIGHTS.get(), 8)),
            /* 5*/ () -> List.of(new ItemStack(ModItems.SUGAR_CRYSTAL.get(), 2)),
            /* 6*/ () -> List.of(new ItemStack(ModItems.MARSHMALLOW.get(), 6)),
            /* 7*/ () -> List.of(new ItemStack(ModItems.EGGNOG.get())),
            /* 8*/ () -> List.of(new ItemStack(ModBlocks.WREATH.get(), 2)),
            /* 9*/ () -> List.of(new ItemStack(ModItems.SUGAR_COOKIE.get(), 6)),
            /*10*/ () -> List.of(new ItemStack(ModItems.GUMDROPS.get(), 8)),
            /*11*/ () -> List.of(new ItemStack(ModItems.FRUITCAKE_SLICE.get(), 3)),
            /*12*/ () -> List.of(GiftBoxBlock.surprise(new ItemStack(ModBlocks.GREEN_GIFT_BOX.get()))),
            /*13*/ () -> List.of(new ItemStack(ModBlocks.FESTIVE_FIR.sapling().get(), 2)),
            /*14*/ () -> List.of(new ItemStack(ModItems.CINNAMON_STICK.get(), 6)),
            /*15*/ () -> List.of(new ItemStack(ModItems.ROASTED_MARSHMALLOW.get(), 4)),
            /*16*/ () -> List.of(new ItemStack(ModBlocks.CANDY_CANE.sapling().get(), 2)),
            /*17*/ () -> List.of(new ItemStack(ModItems.SUGAR_CRYSTAL.get(), 4)),
            /*18*/ () -> List.of(new ItemStack(Items.EMERALD, 4)),
            /*19*/ () -> List.of(GiftBoxBlock.surprise(new ItemStack(ModBlocks.BLUE_GIFT_BOX.get()))),
            /*20*/ () -> List.of(new ItemStack(ModItems.SNOW_GLOBE.get())),
            /*21*/ () -> List.of(new ItemStack(ModItems.GINGERBREAD_HEART.get())),
            /*22*/ () -> List.of(new ItemStack(ModBlocks.CHRISTMAS_STAR.get())),
            /*23*/ () -> List.of(new ItemStack(Items.DIAMOND, 2)),
            /*24*/ () -> List.of(
                    GiftBoxBlock.surprise(new ItemStack(ModBlocks.RED_GIFT_BOX.get())),
                    GiftBoxBlock.surprise(new ItemStack(ModBlocks.GREEN_GIFT_BOX.get()))),
            /*25*/ () -> List.of(
                    GiftBoxBlock.surprise(new ItemStack(ModBlocks.RED_GIFT_BOX.get())),
                    GiftBoxBlock.surprise(new ItemStack(ModBlocks.GREEN_GIFT_BOX.get())),
                    GiftBoxBlock.surprise(new ItemStack(ModBlocks.BLUE_GIFT_BOX.get())),
                    new ItemStack(Items.DIAMOND, 3),
                    new ItemStack(ModItems.SANTA_HAT.get())));

    public AdventCalendarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North is only the default; placement always sets FACING from the player.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    protected MapCodec<? extends BaseEntityBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The calendar faces back toward the placer: a player looking north places it facing
        // south.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AdventCalendarBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // On the client, or if no calendar block entity is present, the method returns SUCCESS
        // without doing anything, so all door and gift logic runs only on the server.
        if (!(level instanceof ServerLevel server)
                || !(level.getBlockEntity(pos) instanceof AdventCalendarBlockEntity calendar)) {
            return InteractionResult.SUCCESS;
        }
        // This is the real date in the server's default time zone, not in-game time, so the
        // calendar follows the host machine's clock.
        LocalDate today = LocalDate.now();
        // In any month other than December, the calendar is sealed and nothing is given.
        if (today.getMonth() != Month.DECEMBER) {
            player.sendOverlayMessage(Component.translatable("block.christmas_grove.advent_calendar.sealed"));
            return InteractionResult.CONSUME;
        }
        int day = today.getDayOfMonth();
        // Days 26 to 31 show the finished message, which also keeps GIFTS.get(day) within indices
        // 1 to 25.
        if (day > 25) {
            player.sendOverlayMessage(Component.translatable("block.christmas_grove.advent_calendar.finished"));
            return InteractionResult.CONSUME;
        }
        // The player's UUID, the year and the day go to the block entity, which decides whether
        // this door may open; on false the player gets the tomorrow message with the day number
        // and receives no gifts.
        if (!calendar.open(player.getUUID(), today.getYear(), day)) {
            player.sendOverlayMessage(Component.translatable("block.christmas_grove.advent_calendar.tomorrow", day));
            return InteractionResult.CONSUME;
        }

        // Calling the supplier creates new stacks each time; on day 24, for example, this yields
        // two surprise gift boxes, one red and one green.
        for (ItemStack gift : GIFTS.get(day).get()) {
            // Each gift is spawned from the face the calendar points to, so items land in front of
            // it.
            popResourceFromFace(level, pos, state.getValue(FACING), gift);
        }
        player.sendOverlayMessage(Component.translatable("block.christmas_grove.advent_calendar.opened", day)
                .withStyle(ChatFormatting.GOLD));
        server.playSound(null, pos, SoundEvents.BARREL_OPEN, SoundSource.BLOCKS, 0.8F, 1.6F);
        // The chime plays at pitch 2.0 on day 25 and at 1.2 on all other days.
        server.playSound(null, pos, SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.BLOCKS, 0.8F, day == 25 ? 2.0F : 1.2F);
        Direction face = state.getValue(FACING);
        // Particles start 0.6 blocks from the centre toward the front; facing south (stepZ 1)
        // gives z + 1.1, just outside the face, with 10 particles spread 0.3.
        server.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                pos.getX() + 0.5 + face.getStepX() * 0.6, pos.getY() + 0.6, pos.getZ() + 0.5 + face.getStepZ() * 0.6,
                10, 0.3, 0.3, 0.3, 0.02);
        // Every server-side branch returns CONSUME, whether or not a door opened.
        return InteractionResult.CONSUME;
    }
}
