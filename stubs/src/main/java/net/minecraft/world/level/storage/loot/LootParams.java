// Stand-in for Minecraft's LootParams: the level, values and luck a loot roll is made with.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck, LootContextParamSet paramSet) {
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;
        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder withParameter(LootContextParam<T> param, T value) { params.put(param, value); return this; }
        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) { if (value != null) params.put(param, value); return this; }
        public Builder withLuck(float luck) { this.luck = luck; return this; }
        /**
         * Copies the parameters without checking them against the set, whereas Minecraft throws
         * when a required one is missing.
         */
        public LootParams create(LootContextParamSet set) { return new LootParams(level, Map.copyOf(params), luck, set); }
    }
}
