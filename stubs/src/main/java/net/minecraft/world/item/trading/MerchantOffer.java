// Stand-in for Minecraft's net.minecraft.world.item.trading.MerchantOffer: one trade with its uses and rewards.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final ItemStack result;
    private final int maxUses, xp;
    private final float priceMultiplier;
    private int uses;
    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
    }
    /**
     * Gives the base cost only; Minecraft adjusts the count for demand and special price.
     */
    public ItemStack getCostA() { return baseCostA.itemStack(); }
    public ItemStack getResult() { return result; }
    public void increaseUses() { uses++; }
    public boolean shouldRewardExp() { return xp > 0; }
}
