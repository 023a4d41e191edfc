// Stand-in for Minecraft's MultiVariantGenerator: a block's blockstate file content.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, JsonObject json) {
}
