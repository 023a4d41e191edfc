// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.AbstractVillager: an ageable mob that trades with one player at a time.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob implements Merchant {
    private Player tradingPlayer;
    protected MerchantOffers offers;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    protected abstract void updateTrades(ServerLevel level);
    protected abstract void rewardTradeXp(MerchantOffer offer);
    protected abstract SoundEvent getTradeUpdatedSound(boolean isYesSound);

    public Player getTradingPlayer() { return tradingPlayer; }
    public void setTradingPlayer(Player player) { this.tradingPlayer = player; }
    public boolean isTrading() { return tradingPlayer != null; }
    public MerchantOffers getOffers() {
        // On a client level this gives empty offers, where Minecraft throws.
        if (offers == null) { offers = new MerchantOffers(); if (level() instanceof ServerLevel sl) updateTrades(sl); }
        return offers;
    }
    public void notifyTrade(MerchantOffer offer) { offer.increaseUses(); rewardTradeXp(offer); }
}
