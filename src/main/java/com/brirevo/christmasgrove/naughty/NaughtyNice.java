/*
 * Keeps a map from player UUID to score in SavedData stored with the overworld, so every dimension
 * shares one record. Each static entry point fetches the data through get, reads or changes the
 * map, and marks it dirty so the storage writes it. load and toTag convert the map to and from a
 * "Scores" list of Player/Score compounds through TYPE's codec. change also clamps the score,
 * messages the player and summons Krampus when the score crosses its threshold.
 */
package com.brirevo.christmasgrove.naughty;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.entity.Krampus;
import com.brirevo.christmasgrove.util.PlayerSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.UUIDUtil;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Per-player naughty/nice scores, saved with the overworld.
 */
public final class NaughtyNice extends SavedData {
	/**
	 * Only change clamps to this range; reset writes 0 directly.
	 */
	public static final int MIN = -50;
	public static final int MAX = 50;

	/**
	 * At most -10 is naughty and at least 15 is nice; the Krampus line at -15 lies inside the
	 * naughty range.
	 */
	public static final int NAUGHTY_THRESHOLD = -10;
	public static final int NICE_THRESHOLD = 15;
	public static final int KRAMPUS_THRESHOLD = -15;

	private static final String ID = "christmas_grove_naughty_nice";
	/**
	 * The constructor reference supplies fresh data, and the xmap turns tags into instances
	 * through load and back through toTag.
	 */
	private static final SavedDataType<NaughtyNice> TYPE = new SavedDataType<>(Constants.id("naughty_nice"),
			NaughtyNice::new, CompoundTag.CODEC.xmap(NaughtyNice::load, NaughtyNice::toTag), DataFixTypes.SAVED_DATA_COMMAND_STORAGE);

	/**
	 * A player with no entry reads as 0, which is neutral.
	 */
	private final Map<UUID, Integer> scores = new HashMap<>();

	public enum Standing {
		NAUGHTY, NEUTRAL, NICE
	}

	public static int score(final ServerPlayer player) {
		return get(player.level().getServer()).scores.getOrDefault(player.getUUID(), 0);
	}

	public static Standing standing(final int score) {
		// For example, -10 is naughty, -9 and 14 are neutral, and 15 is nice.
		if (score <= NAUGHTY_THRESHOLD) {
			return Standing.NAUGHTY;
		}
		return score >= NICE_THRESHOLD ? Standing.NICE : Standing.NEUTRAL;
	}

	/**
	 * Moves a player's standing, and tells them why.
	 *
	 * @param reason The key of a translation under naughty_nice.christmas_grove.reason.
	 */
	public static void change(final ServerPlayer player, final int delta, final String reason) {
		// A zero delta, creative or spectator player changes nothing and sends no message.
		if (delta == 0 || player.isCreative() || player.isSpectator()) {
			return;
		}

		final NaughtyNice data = get(player.level().getServer());
		final int before = data.scores.getOrDefault(player.getUUID(), 0);
		// Before 45 with delta 10 gives 50; before -48 with delta -5 gives -50.
		final int after = Mth.clamp(before + delta, MIN, MAX);
		data.scores.put(player.getUUID(), after);
		// Saved data is written only when marked dirty, so skipping this could lose the change.
		data.setDirty();

		final Component why = Component.translatable("naughty_nice.christmas_grove.reason." + reason);
		// The message follows the sign of delta, so a player already at MAX still gets the nice
		// message even though the score did not move.
		if (delta < 0) {
			player.sendOverlayMessage(Component.translatable("naughty_nice.christmas_grove.naughty", why).withStyle(ChatFormatting.RED));
			PlayerSounds.play(player, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 0.6F, 0.8F);
		} else {
			player.sendOverlayMessage(Component.translatable("naughty_nice.christmas_grove.nice", why).withStyle(ChatFormatting.GREEN));
			PlayerSounds.play(player, SoundEvents.NOTE_BLOCK_CHIME, SoundSource.PLAYERS, 0.6F, 1.6F);
		}

		// Dropping past the Krampus threshold summons him.
		if (after <= KRAMPUS_THRESHOLD && before > KRAMPUS_THRESHOLD) {
			// Before -12 and delta -5 gives -17 and summons; a further drop from -17 does not, and
			// climbing back above -15 allows it again.
			Krampus.summonFor(player, false);
		}
	}

	/**
	 * Sets a player's score back to zero.
	 */
	public static void reset(final ServerPlayer player) {
		final NaughtyNice data = get(player.level().getServer());
		// Writes an explicit 0 entry rather than removing the player, and applies in any game
		// mode.
		data.scores.put(player.getUUID(), 0);
		data.setDirty();
	}

	private static NaughtyNice get(final MinecraftServer server) {
		// computeIfAbsent builds an empty instance through TYPE when nothing is saved yet.
		return server.overworld().getDataStorage().computeIfAbsent(TYPE);
	}

	private static NaughtyNice load(final CompoundTag tag) {
		final NaughtyNice data = new NaughtyNice();
		for (final Tag entry : tag.getListOrEmpty("Scores")) {
			// Each list entry is cast to a compound, and orElseThrow throws when Player is missing
			// or cannot be decoded.
			final CompoundTag scoreTag = (CompoundTag) entry;
			// A missing Score reads as 0.
			data.scores.put(scoreTag.read("Player", UUIDUtil.CODEC).orElseThrow(), scoreTag.getIntOr("Score", 0));
		}
		return data;
	}

	private CompoundTag toTag() {
		final CompoundTag tag = new CompoundTag();
		final ListTag list = new ListTag();
		// Entries are written in HashMap iteration order, which carries no meaning.
		this.scores.forEach((uuid, score) -> {
			final CompoundTag scoreTag = new CompoundTag();
			scoreTag.store("Player", UUIDUtil.CODEC, uuid);
			scoreTag.putInt("Score", score);
			list.add(scoreTag);
		});
		tag.put("Scores", list);
		return tag;
	}
}
