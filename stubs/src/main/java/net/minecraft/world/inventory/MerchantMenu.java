// Stand-in for Minecraft's net.minecraft.world.inventory.MerchantMenu: the trading menu of a merchant; the player takes an offer's result by paying its cost.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;

public class MerchantMenu extends AbstractContainerMenu {
    private final Inventory inventory;
    private final Merchant trader;
    public MerchantMenu(int containerId, Inventory inventory, Merchant trader) { super(MenuType.MERCHANT, containerId); this.inventory = inventory; this.trader = trader; }

    /** The result slot of offer {@code index} taken: its cost paid from the player's inventory, the result given, the merchant notified. */
    public boolean takeResult(int index) {
        MerchantOffer offer = trader.getOffers().get(index);
        // Only the first cost is paid here, while Minecraft trades may also take a second cost.
        ItemStack cost = offer.getCostA();
        int have = 0;
        for (int i = 0; i < inventory.getContainerSize(); i++) if (ItemStack.isSameItem(inventory.getItem(i), cost)) have += inventory.getItem(i).getCount();
        if (have < cost.getCount()) return false;
        for (int i = 0, left = cost.getCount(); left > 0; i++) if (ItemStack.isSameItem(inventory.getItem(i), cost)) left -= inventory.getItem(i).split(left).getCount();
        inventory.add(offer.getResult().copy());
        trader.notifyTrade(offer);
        return true;
    }
}
