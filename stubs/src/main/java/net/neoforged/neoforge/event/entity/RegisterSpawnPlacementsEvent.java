// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: registers entity types' spawn placements on the mod bus.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    public <T extends Mob> void register(EntityType<T> type, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        switch (operation) {
            case REPLACE -> SpawnPlacements.register(type, placementType, heightmap, predicate);
        }
    }

    /**
     * NeoForge also defines AND and OR to combine with an existing predicate.
     */
    public enum Operation { REPLACE }
}
