// Stand-in for Fabric API's net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents: the per-level end-of-tick event.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;

public final class ServerTickEvents {
    /**
     * Only this event exists; real Fabric also has start-of-tick and server-wide tick events.
     */
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> level -> listeners.forEach(l -> l.onEndTick(level)));

    @FunctionalInterface
    public interface EndWorldTick {
        void onEndTick(ServerLevel world);
    }
}
