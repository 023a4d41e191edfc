// Stand-in for Minecraft's ModelTemplates: the vanilla parent models generated models use.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

/**
 * Holds only a handful of Minecraft's templates, built through a public of helper where Minecraft
 * uses a private factory.
 */
public class ModelTemplates {
    public static final ModelTemplate FLAT_ITEM = of("item/generated", "", TextureSlot.LAYER0), FLAT_HANDHELD_ITEM = of("item/handheld", "", TextureSlot.LAYER0);
    public static final ModelTemplate CUBE_ALL = of("block/cube_all", "", TextureSlot.ALL), CUBE_BOTTOM_TOP = of("block/cube_bottom_top", "", TextureSlot.TOP, TextureSlot.SIDE, TextureSlot.BOTTOM),
            LEAVES = of("block/leaves", "", TextureSlot.ALL), ORIENTABLE_ONLY_TOP = of("block/orientable", "", TextureSlot.TOP, TextureSlot.SIDE, TextureSlot.FRONT);
    public static final ModelTemplate CROSS = of("block/cross", "", TextureSlot.CROSS), CUBE_COLUMN = of("block/cube_column", "", TextureSlot.END, TextureSlot.SIDE),
            CUBE_COLUMN_HORIZONTAL = of("block/cube_column_horizontal", "_horizontal", TextureSlot.END, TextureSlot.SIDE);
    public static ModelTemplate of(String parent, String suffix, TextureSlot... slots) {
        return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace(parent)), suffix.isEmpty() ? Optional.empty() : Optional.of(suffix), slots);
    }
}
