// Stand-in for Minecraft's net.minecraft.server.level.ServerBossEvent: a boss bar shown to players (kept in their bossBars).
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
    /**
     * The bar is recorded only in player.bossBars, whereas Minecraft's event also keeps its own
     * player set and sends a packet.
     */
    public void addPlayer(ServerPlayer player) { player.bossBars.add(this); }
    public void removePlayer(ServerPlayer player) { player.bossBars.remove(this); }
}
