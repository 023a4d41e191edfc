/*
 * Gives the server one entry point for a sound meant for a single player, taking either a bare
 * SoundEvent or a registry Holder of one.
 */
package com.brirevo.christmasgrove.util;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/** Plays a sound to one player alone, at that player. */
public final class PlayerSounds {
    private PlayerSounds() {}

    public static void play(ServerPlayer player, SoundEvent sound, SoundSource source, float volume, float pitch) {
        player.playNotifySound(sound, source, volume, pitch);
    }

    public static void play(ServerPlayer player, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        // Unwraps the holder with value() and reuses the SoundEvent overload, so both paths end in
        // the same playNotifySound call.
        play(player, sound.value(), source, volume, pitch);
    }
}
