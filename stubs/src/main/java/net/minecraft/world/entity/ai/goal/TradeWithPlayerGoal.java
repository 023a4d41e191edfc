// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal: holds the merchant still (no other goal of its priority or lower runs) while it trades.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.villager.AbstractVillager;

public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;

    public TradeWithPlayerGoal(AbstractVillager mob) { this.mob = mob; }
    /**
     * Minecraft's also needs the mob alive, on the ground and the trader near.
     */
    public boolean canUse() { return mob.isTrading(); }
}
