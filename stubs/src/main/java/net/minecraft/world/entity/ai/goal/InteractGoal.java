// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.InteractGoal: a recorded goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class InteractGoal extends LookAtPlayerGoal {
    /**
     * The arguments are ignored and the goal never runs, unlike Minecraft's.
     */
    public InteractGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) { super(mob, lookAtType, lookDistance, probability); }
}
