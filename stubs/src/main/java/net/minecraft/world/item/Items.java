// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item AIR = register("air");
    public static final Item BELL = register("bell"), BRICK = register("brick"), CARROT = register("carrot"), COAL = register("coal");
    public static final Item COCOA_BEANS = register("cocoa_beans"), COOKIE = register("cookie"), DIAMOND = register("diamond");
    public static final Item EGG = register("egg"), EMERALD = register("emerald"), ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple");
    public static final Item FEATHER = register("feather"), GLASS = register("glass"), GLASS_BOTTLE = register("glass_bottle");
    public static final Item GLOWSTONE_DUST = register("glowstone_dust"), GOLDEN_APPLE = register("golden_apple"), GOLD_INGOT = register("gold_ingot");
    public static final Item GOLD_NUGGET = register("gold_nugget"), INK_SAC = register("ink_sac"), IRON_CHAIN = register("iron_chain");
    public static final Item IRON_INGOT = register("iron_ingot"), LEATHER = register("leather"), LEATHER_BOOTS = register("leather_boots");
    public static final Item MILK_BUCKET = register("milk_bucket"), MUSIC_DISC_CAT = register("music_disc_cat"), NAME_TAG = register("name_tag");
    public static final Item PACKED_ICE = register("packed_ice"), PAPER = register("paper"), SNOWBALL = register("snowball");
    public static final Item SNOW_BLOCK = register("snow_block"), STRING = register("string"), SUGAR = register("sugar");
    public static final Item SWEET_BERRIES = register("sweet_berries"), WHEAT = register("wheat");
    /**
     * Grouped by colour here, whereas Minecraft has a separate constant per colour, such as
     * WHITE_WOOL and RED_DYE.
     */
    public static final Colored WOOL = colored("wool"), DYE = colored("dye");

    public record Colored(Map<DyeColor, Item> byColor) {
        public Item pick(DyeColor color) { return byColor.get(color); }
    }

    private static Colored colored(String suffix) {
        Map<DyeColor, Item> map = new EnumMap<>(DyeColor.class);
        for (DyeColor c : DyeColor.values()) map.put(c, register(c.getName() + "_" + suffix));
        return new Colored(map);
    }

    /**
     * Every entry is a plain Item with default properties, so food, block items and smaller stack
     * sizes such as 16 for eggs and snowballs are absent, unlike Minecraft.
     */
    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
