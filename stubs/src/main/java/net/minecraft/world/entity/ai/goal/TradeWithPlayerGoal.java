// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal: a recorded goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.villager.AbstractVillager;

public class TradeWithPlayerGoal extends Goal {
    public TradeWithPlayerGoal(AbstractVillager mob) {}
}
