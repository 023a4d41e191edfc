// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal: a recorded goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    /**
     * Never runs, unlike Minecraft's.
     */
    public RandomLookAroundGoal(Mob mob) {}
}
