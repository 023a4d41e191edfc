// Stand-in for Fabric API's net.fabricmc.fabric.api.registry.StrippableBlockRegistry: adds log -> stripped log pairs to the axe's table.
package net.fabricmc.fabric.api.registry;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.block.Block;

public final class StrippableBlockRegistry {
    /**
     * There is no check that the input block has an axis property, which real Fabric requires and
     * throws on.
     */
    public static void register(Block input, Block stripped) { AxeItem.STRIPPABLES.put(input, stripped); }
}
