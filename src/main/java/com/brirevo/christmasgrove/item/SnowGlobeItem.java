package com.brirevo.christmasgrove.item;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModDimensions;
import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * Shake it to travel between the overworld and the Grove.
 *
 * Going to the Grove avoids the Cocoa Sea where it can, and builds a marshmallow
 * raft if the landing spot is still above fluid.
 */
public class SnowGlobeItem extends Item {
	/**
	 * 100 ticks is 5 seconds.
	 */
	private static final int COOLDOWN_TICKS = 100;
	private static final int DRY_LAND_SEARCH_RADIUS = 768;

	public SnowGlobeItem(final Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(final Level level, final Player player, final InteractionHand hand) {
		if (!(player instanceof final ServerPlayer serverPlayer) || !(level instanceof final ServerLevel current)) {
			return InteractionResult.SUCCESS;
		}

		final boolean inGrove = current.dimension() == ModDimensions.GROVE;
		// From the Grove this goes to the overworld; from any other dimension it goes to the
		// Grove.
		final ServerLevel destination = current.getServer().getLevel(inGrove ? Level.OVERWORLD : ModDimensions.GROVE);
		if (destination == null) {
			player.sendOverlayMessage(Component.translatable("item.christmas_grove.snow_globe.missing"));
			return InteractionResult.FAIL;
		}

		// The x and z carry over unscaled between dimensions.
		BlockPos chosen = player.blockPosition();

		if (!inGrove) {
			// Don't land in the Cocoa Sea; look for the closest other biome instead.
			if (destination.getBiome(chosen.atY(64)).is(ModDimensions.COCOA_SEA)) {
				// Searches up to 768 blocks in 32-block horizontal and 64-block vertical steps; if
				// nothing is found, the player keeps the original spot and relies on the raft.
				final Pair<BlockPos, Holder<Biome>> dryLand = destination.findClosestBiome3d(
						biome -> !biome.is(ModDimensions.COCOA_SEA), chosen.atY(64), DRY_LAND_SEARCH_RADIUS, 32, 64);
				if (dryLand != null) {
					chosen = dryLand.getFirst();
				}
			}
		}

		// A raft is only built when arriving in the Grove.
		final Vec3 arrival = safeSurface(destination, chosen, !inGrove);

		// The chime plays at the departure spot, before the teleport.
		level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1, 1.4F);
		serverPlayer.teleport(new TeleportTransition(destination, arrival, Vec3.ZERO,
				player.getYRot(), player.getXRot(), TeleportTransition.PLAY_PORTAL_SOUND));

		// Only reached on the server after a teleport; the missing-dimension failure sets no
		// cooldown.
		player.getCooldowns().addCooldown(player.getItemInHand(hand), COOLDOWN_TICKS);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Finds the highest spot in the column that can be stood on, ignoring leaves.
	 *
	 * @param buildRaft Whether to build a marshmallow raft if that spot is above fluid.
	 */
	private static Vec3 safeSurface(final ServerLevel level, final BlockPos near, final boolean buildRaft) {
		// Load the chunk so its heightmap is available.
		level.getChunk(near);

		// The heightmap gives the first free y above the top motion-blocking non-leaf block (fluids
		// count), so this is where the feet go.
		int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, near.getX(), near.getZ());
		// Keeps column.below() inside the world when the column is empty.
		y = Math.max(y, level.getMinY() + 1);

		final BlockPos column = new BlockPos(near.getX(), y, near.getZ());
		final BlockState beneath = level.getBlockState(column.below());

		if (buildRaft && !beneath.getFluidState().isEmpty()) {
			// Standing over fluid: build a 3x3 raft under the player.
			final BlockState raft = ModBlocks.MARSHMALLOW_BLOCK.get().defaultBlockState();
			// The 3x3 layer replaces whatever is there, including non-fluid blocks next to the
			// centre.
			for (int dx = -1; dx <= 1; dx++) {
				for (int dz = -1; dz <= 1; dz++) {
					level.setBlockAndUpdate(column.below().offset(dx, 0, dz), raft);
				}
			}
		}

		return Vec3.atBottomCenterOf(column);
	}
}
