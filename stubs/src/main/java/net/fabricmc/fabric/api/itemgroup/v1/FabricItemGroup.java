// Stand-in for Fabric API's net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup: hands out creative tab builders.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.CreativeModeTab;

public final class FabricItemGroup {
    public static CreativeModeTab.Builder builder() { return CreativeModeTab.builder(); }
}
