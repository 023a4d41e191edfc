// Stand-in for Minecraft's BlockMatchTest: matches one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;

public record BlockMatchTest(Block block) {
}
