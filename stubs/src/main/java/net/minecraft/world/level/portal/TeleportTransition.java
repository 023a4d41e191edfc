// Stand-in for Minecraft's net.minecraft.world.level.portal.TeleportTransition: where, how fast and facing where an entity arrives, and what follows.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition postTeleportTransition) {
    public static final PostTeleportTransition PLAY_PORTAL_SOUND = entity -> { if (entity instanceof ServerPlayer p) p.playNotifySound(SoundEvents.PORTAL_TRAVEL, SoundSource.MASTER, 0.25F, 1.0F); };

    @FunctionalInterface
    public interface PostTeleportTransition {
        void onTransition(Entity entity);
    }
}
