// Stand-in for Minecraft's net.minecraft.world.inventory.MerchantMenu: the trading menu of a merchant.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;
    public MerchantMenu(int containerId, Inventory inventory, Merchant trader) { super(MenuType.MERCHANT, containerId); this.trader = trader; }
    @Override public boolean stillValid(Player player) { return trader.getTradingPlayer() == player; }
    @Override public ItemStack quickMoveStack(Player player, int slot) { throw new UnsupportedOperationException("slot moves"); }
}
