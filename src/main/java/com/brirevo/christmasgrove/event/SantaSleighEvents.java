/*
 * Rolls once per check interval for a sleigh fly-over and sends it over at most one player per
 * check. tick reads the dimension, night state and the system calendar month to pick a per-player
 * chance. It gives the first winning player who has no sleigh nearby to flyOver, which can also be
 * called directly with the letter flag. flyOver spawns the sleigh high up and to one side of the
 * player, launches it across them, and announces it to players within 160 blocks.
 */
package com.brirevo.christmasgrove.event;

import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.brirevo.christmasgrove.registry.ModDimensions;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.util.PlayerSounds;

import java.time.LocalDate;
import java.time.Month;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Now and then sends Santa's sleigh over a player: in Christmas Grove at any time
 * (more often at night), and in the overworld on December nights. Checked every
 * 30 seconds.
 */
public final class SantaSleighEvents {
	private static final int CHECK_INTERVAL = 600;
	private static final double SPAWN_DISTANCE = 100;

	private SantaSleighEvents() {
	}

	public static void tick(final ServerLevel level) {
		// The modulo is zero only on ticks 0, 600, 1200 and so on, and a level with no players
		// skips the whole roll.
		if (level.getGameTime() % CHECK_INTERVAL != 0 || level.players().isEmpty()) {
			return;
		}

		final boolean night = level.isDarkOutside();
		double chance;
		if (level.dimension() == ModDimensions.GROVE) {
			chance = night ? 0.08 : 0.025;
		} else if (level.dimension() == Level.OVERWORLD && LocalDate.now().getMonth() == Month.DECEMBER && night) {
			chance = 0.04;
		} else {
			return;
		}

		for (final ServerPlayer player : level.players()) {
			// Players are tried in list order, and the return after the first spawn keeps it to
			// one sleigh per check; the nearby test stops sleighs piling up over one player.
			if (level.getRandom().nextDouble() < chance && !sleighNearby(level, player)) {
				SantaSleighEvents.flyOver(player, false);
				return;
			}
		}
	}

	private static boolean sleighNearby(final ServerLevel level, final ServerPlayer player) {
		// The player's block box grows by 256 on every side, giving a cube about 513 blocks wide
		// rather than a sphere.
		return !level.getEntitiesOfClass(SantaSleigh.class, new AABB(player.blockPosition()).inflate(256)).isEmpty();
	}

	/**
	 * Send a sleigh flying over the player.
	 *
	 * @param fromLetter Whether the sleigh was called by a letter.
	 */
	public static void flyOver(final ServerPlayer player, final boolean fromLetter) {
		final ServerLevel level = player.level();
		final SantaSleigh sleigh = ModEntities.SANTA_SLEIGH.get().create(level, EntitySpawnReason.MOB_SUMMONED);
		// If creation yields no entity, nothing spawns and no announcement is sent.
		if (sleigh == null) {
			return;
		}

		// Start SPAWN_DISTANCE blocks away in a random direction.
		final double angle = level.getRandom().nextDouble() * Math.PI * 2;
		// The start is on a circle of radius 100 at the player's height; angle 0 gives player +
		// (100, 0, 0).
		final Vec3 start = player.position().add(Math.cos(angle) * SPAWN_DISTANCE, 0, Math.sin(angle) * SPAWN_DISTANCE);

		// Taking the higher heightmap top of the player's column and the start column keeps the
		// flight clear of terrain at both ends.
		final int ground = Math.max(
				level.getHeight(Heightmap.Types.MOTION_BLOCKING, (int) player.getX(), (int) player.getZ()),
				level.getHeight(Heightmap.Types.MOTION_BLOCKING, (int) start.x, (int) start.z));
		// nextInt(8) adds 0 to 7, so a player at y 70 over ground at 75 gives a height of 97 to
		// 104.
		final double y = Math.max(player.getY(), ground) + 22 + level.getRandom().nextInt(8);

		// Aim near the player, offset up to 6 blocks sideways.
		final Vec3 sideways = new Vec3(-Math.sin(angle), 0, Math.cos(angle)).scale(level.getRandom().nextInt(13) - 6);
		final Vec3 aim = player.position().add(sideways);

		sleigh.snapTo(start.x, y, start.z, 0, 0);
		// start and aim both use the player's y, so the launch vector is horizontal even though
		// the sleigh sits higher.
		sleigh.launch(aim.subtract(start));
		level.addFreshEntity(sleigh);

		final Component announce = Component.translatable(fromLetter
						? "entity.christmas_grove.santa_sleigh.letter" : "entity.christmas_grove.santa_sleigh.incoming")
				.withStyle(ChatFormatting.GOLD);
		for (final ServerPlayer nearby : level.players()) {
			// Squared distances are compared so no root is needed; the target player, at distance
			// 0, is always included.
			if (nearby.distanceToSqr(player) < 160 * 160) {
				nearby.sendSystemMessage(announce);
				PlayerSounds.play(nearby, SoundEvents.NOTE_BLOCK_BELL, SoundSource.NEUTRAL, 1, 2);
			}
		}
	}
}
