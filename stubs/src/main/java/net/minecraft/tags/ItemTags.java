// Stand-in for Minecraft's net.minecraft.tags.ItemTags: the vanilla tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");
    public static final TagKey<Item> FOOT_ARMOR = create("foot_armor");
    public static final TagKey<Item> FOX_FOOD = create("fox_food");
    public static final TagKey<Item> FREEZE_IMMUNE_WEARABLES = create("freeze_immune_wearables");
    public static final TagKey<Item> HEAD_ARMOR = create("head_armor");
    public static final TagKey<Item> HOES = create("hoes");
    public static final TagKey<Item> HORSE_FOOD = create("horse_food");
    public static final TagKey<Item> LEG_ARMOR = create("leg_armor");
    public static final TagKey<Item> PICKAXES = create("pickaxes");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> SHOVELS = create("shovels");
    public static final TagKey<Item> SWORDS = create("swords");
    public static final TagKey<Item> WOODEN_SLABS = create("wooden_slabs");
    public static final TagKey<Item> WOOL = create("wool");
    private static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)); }
}
