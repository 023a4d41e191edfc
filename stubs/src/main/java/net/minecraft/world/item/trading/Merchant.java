// Stand-in for Minecraft's net.minecraft.world.item.trading.Merchant: something that trades offers with one player.
package net.minecraft.world.item.trading;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;

public interface Merchant {
    void setTradingPlayer(Player player);
    Player getTradingPlayer();
    MerchantOffers getOffers();
    void notifyTrade(MerchantOffer offer);
    SoundEvent getNotifyTradeSound();
    boolean showProgressBar();
    /**
     * level is ignored; Minecraft also sends the player the offers.
     */
    default void openTradingScreen(Player player, Component title, int level) {
        player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new MerchantMenu(id, inventory, this), title));
    }
}
