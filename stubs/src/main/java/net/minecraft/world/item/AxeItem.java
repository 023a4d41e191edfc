// Stand-in for Minecraft's net.minecraft.world.item.AxeItem: holds the log -> stripped log pairs an axe strips.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public class AxeItem {
    /**
     * Starts empty and mutable here, unlike Minecraft's filled, fixed map.
     */
    public static final Map<Block, Block> STRIPPABLES = new HashMap<>();
}
