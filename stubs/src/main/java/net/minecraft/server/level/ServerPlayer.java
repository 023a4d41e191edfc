// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, in a server level; teleports between levels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.Set;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }

    @Override public ServerLevel level() { return (ServerLevel) super.level(); }

    public ServerPlayer teleport(TeleportTransition transition) {
        ServerLevel from = level(), to = transition.newLevel();
        if (from != to) { from.removePlayer(this); setLevel(to); }
        snapTo(transition.position().x, transition.position().y, transition.position().z, transition.yRot(), transition.xRot());
        setDeltaMovement(transition.deltaMovement());
        if (from != to) to.addPlayer(this);
        transition.postTeleportTransition().onTransition(this);
        return this;
    }

    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
        // The relatives set and setCamera are ignored, so every coordinate and angle is taken as
        // absolute, whereas Minecraft applies relative flags.
        teleport(new TeleportTransition(level, new Vec3(x, y, z), Vec3.ZERO, yRot, xRot, entity -> {}));
        return true;
    }
}
