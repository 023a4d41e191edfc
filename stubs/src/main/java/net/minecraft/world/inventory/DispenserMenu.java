// Stand-in for Minecraft's net.minecraft.world.inventory.DispenserMenu: the 3x3 container menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class DispenserMenu extends AbstractContainerMenu {
    private final Container container;
    /**
     * The player inventory is ignored here, and no slots are added as in Minecraft.
     */
    public DispenserMenu(int containerId, Inventory playerInventory, Container container) {
        super(MenuType.GENERIC_3x3, containerId);
        this.container = container;
    }
    public Container getContainer() { return container; }
}
