// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: the players on the server.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    public void placeNewPlayer(ServerPlayer player) { players.add(player); player.level().addPlayer(player); }
    public List<ServerPlayer> getPlayers() { return players; }
    public net.minecraft.world.entity.player.Player getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
