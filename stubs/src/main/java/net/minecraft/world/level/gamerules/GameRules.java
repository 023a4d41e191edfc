// Stand-in for Minecraft's net.minecraft.world.level.gamerules.GameRules: the current value of each game rule.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final GameRule<Boolean> ADVANCE_TIME = new GameRule<>("advance_time", true);
    public static final GameRule<Boolean> ADVANCE_WEATHER = new GameRule<>("advance_weather", true);
    public static final GameRule<Boolean> SPAWN_MOBS = new GameRule<>("spawn_mobs", true);
    public static final GameRule<Boolean> MOB_DROPS = new GameRule<>("mob_drops", true);
    private final Map<GameRule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(GameRule<T> rule) { return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue(); }
    /**
     * The server argument is ignored here, while Minecraft's GameRules passes the change on to the
     * server.
     */
    public <T> void set(GameRule<T> rule, T value, MinecraftServer server) { values.put(rule, value); }
}
