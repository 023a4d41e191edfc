// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal: a recorded goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.villager.AbstractVillager;

public class LookAtTradingPlayerGoal extends Goal {
    /**
     * Never runs, unlike Minecraft's.
     */
    public LookAtTradingPlayerGoal(AbstractVillager mob) {}
}
