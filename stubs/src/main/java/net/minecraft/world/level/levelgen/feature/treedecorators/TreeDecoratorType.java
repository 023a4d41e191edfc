// Stand-in for Minecraft's TreeDecoratorType: a registered decorator kind.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public class TreeDecoratorType<P extends TreeDecorator> {
    private final MapCodec<P> codec;
    public TreeDecoratorType(MapCodec<P> codec) { this.codec = codec; }
}
