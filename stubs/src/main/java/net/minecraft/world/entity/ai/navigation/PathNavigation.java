// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: a mob's path following (no pathfinding here).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
    public PathNavigation(Mob mob) {}
    /**
     * Does nothing here, while Minecraft's clears the current path.
     */
    public void stop() {}
}
