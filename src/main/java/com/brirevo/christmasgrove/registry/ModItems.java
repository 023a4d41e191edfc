/*
 * Registers every item of the mod when the class first loads and sorts the returned suppliers into
 * lists exposed as read-only views. Every registration goes through registerRaw, which appends to
 * ALL. The flat, handheld and spawnEgg wrappers then file the same supplier into their own list,
 * and spawn eggs also record a colour pair. Static initialisers run in source order, so block
 * items for ModBlocks come first in ALL, then the named fields from top to bottom. init exists
 * only so a caller can trigger that loading.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.item.GiftBoxItem;
import com.brirevo.christmasgrove.item.KrampusBellItem;
import com.brirevo.christmasgrove.item.LetterToSantaItem;
import com.brirevo.christmasgrove.item.NiceListItem;
import com.brirevo.christmasgrove.item.SnowGlobeItem;
import com.brirevo.christmasgrove.platform.Services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

/**
 * Every item: block items for {@link ModBlocks}' blocks, foods, tools, armour,
 * spawn eggs, and the rest. Spawn eggs are created through
 * {@link Services#ENTITIES}.
 */
public final class ModItems {
    private ModItems() {
    }

    /**
     * These collections must stay declared above the static block and the item fields. Java runs
     * static initialisers in source order, so a registration placed before them would find ALL
     * still null and throw during class loading.
     */
    private static final List<Supplier<? extends Item>> ALL = new ArrayList<>();
    // Plain items with a flat model (the gumdrops too, a block item); other block items and spawn eggs stay out.
    private static final List<Supplier<? extends Item>> FLAT = new ArrayList<>();
    // Spawn eggs, tracked separately from FLAT.
    private static final List<Supplier<? extends Item>> SPAWN_EGGS = new ArrayList<>();
    // Per-egg {background, highlight} colour pair, recorded at registration.
    private static final Map<Supplier<? extends Item>, int[]> SPAWN_EGG_COLOURS = new HashMap<>();
    // Weapons and tools.
    private static final List<Supplier<? extends Item>> HANDHELD = new ArrayList<>();

    // Every block with an item gets a block item of the same name; gift boxes use GiftBoxItem.
    static {
        // block.get() runs inside the factory when the item is built, not now, so the block must
        // be resolvable by then. The GiftBoxBlock check picks GiftBoxItem for gift boxes.
        // useBlockDescriptionPrefix gives each item its block's name key. These items go only into
        // ALL, not FLAT.
        ModBlocks.blocksWithItems().forEach((name, block) -> registerRaw(name, p -> block.get()
                instanceof GiftBoxBlock
                ? new GiftBoxItem(block.get(), p.useBlockDescriptionPrefix())
                : new BlockItem(block.get(), p.useBlockDescriptionPrefix())));
    }

    /**
     * flat wraps registerRaw directly because this item has its own class, whereas simple always
     * builds a plain Item.
     */
    public static final Supplier<SnowGlobeItem> SNOW_GLOBE = flat(registerRaw("snow_globe",
            p -> new SnowGlobeItem(p.stacksTo(1).rarity(Rarity.UNCOMMON))));

    public static final Supplier<Item> SUGAR_CRYSTAL = simple("sugar_crystal", p -> p);
    public static final Supplier<Item> CINNAMON_STICK = simple("cinnamon_stick", p -> p);
    /**
     * The mug stacks to 16, matching hot cocoa, which turns back into a mug once drunk.
     */
    public static final Supplier<Item> MUG = simple("mug", p -> p.stacksTo(16));

    public static final Supplier<NiceListItem> NICE_LIST = flat(registerRaw("nice_list",
            p -> new NiceListItem(p.stacksTo(1))));

    public static final Supplier<KrampusBellItem> KRAMPUS_BELL = flat(registerRaw("krampus_bell",
            p -> new KrampusBellItem(p.stacksTo(1).rarity(Rarity.RARE))));

    public static final Supplier<Item> KRAMPUS_HORN = simple("krampus_horn",
            p -> p.rarity(Rarity.EPIC));

    public static final Supplier<LetterToSantaItem> LETTER_TO_SANTA = flat(registerRaw("letter_to_santa",
            p -> new LetterToSantaItem(p.stacksTo(16).rarity(Rarity.UNCOMMON))));

    public static final Supplier<Item> SLEIGH_BELLS = simple("sleigh_bells", p -> p.stacksTo(1).rarity(Rarity.UNCOMMON));

    // Foods. Gumdrops also place the gumdrop bush.
    public static final Supplier<Item> GUMDROPS = flat(registerRaw("gumdrops",
            p -> new BlockItem(ModBlocks.GUMDROP_BUSH.get(), p.food(ModFoods.GUMDROPS, ModFoods.QUICK))));
    /**
     * food takes nutrition values from ModFoods. The two-argument form also passes a consumable
     * setting, such as QUICK or an effect-granting one.
     */
    public static final Supplier<Item> CANDY_CANE = simple("candy_cane",
            p -> p.food(ModFoods.CANDY_CANE, ModFoods.CANDY_CANE_EFFECT));

    public static final Supplier<Item> GINGERBREAD_COOKIE = simple("gingerbread_cookie",
            p -> p.food(ModFoods.GINGERBREAD_COOKIE));
    public static final Supplier<Item> SUGAR_COOKIE = simple("sugar_cookie",
            p -> p.food(ModFoods.SUGAR_COOKIE, ModFoods.QUICK));
    public static final Supplier<Item> MARSHMALLOW = simple("marshmallow",
            p -> p.food(ModFoods.MARSHMALLOW, ModFoods.QUICK));
    public static final Supplier<Item> ROASTED_MARSHMALLOW = simple("roasted_marshmallow",
            p -> p.food(ModFoods.ROASTED_MARSHMALLOW));
    public static final Supplier<Item> FRUITCAKE_SLICE = simple("fruitcake_slice",
            p -> p.food(ModFoods.FRUITCAKE_SLICE));

    /**
     * Rarity only changes how the name is shown; the heart is the one food marked RARE.
     */
    public static final Supplier<Item> GINGERBREAD_HEART = simple("gingerbread_heart",
            p -> p.food(ModFoods.GINGERBREAD_HEART, ModFoods.GINGERBREAD_HEART_EFFECT).rarity(Rarity.RARE));

    // Drinks. usingConvertsTo hands back the container once consumed.
    public static final Supplier<Item> HOT_COCOA = simple("hot_cocoa",
            p -> p.food(ModFoods.HOT_COCOA, ModFoods.HOT_COCOA_EFFECT)
                    .usingConvertsTo(MUG.get()).stacksTo(16));
    /**
     * Hot cocoa calls MUG.get() inside its factory, so the mug's entry must be resolvable when the
     * cocoa is built. The vanilla glass bottle is available directly. Both drinks stack to 16.
     */
    public static final Supplier<Item> EGGNOG = simple("eggnog",
            p -> p.food(ModFoods.EGGNOG, ModFoods.EGGNOG_EFFECT)
                    .usingConvertsTo(Items.GLASS_BOTTLE).stacksTo(16));

    // Sugar-crystal weapon and tools.
    public static final Supplier<Item> CANDY_CANE_SWORD = handheld(registerRaw("candy_cane_sword",
            p -> new Item(p.sword(ModTiers.SUGAR_CRYSTAL, 3f, -2.4f))));
    /**
     * For these tools, the first float is added attack damage and the second is an attack-speed
     * modifier added to a base of 4. This pickaxe therefore swings 4 − 2.8 = 1.2 times a second,
     * and the sword above 1.6 times. All five share the SUGAR_CRYSTAL tier and go into HANDHELD,
     * not FLAT.
     */
    public static final Supplier<Item> SUGAR_CRYSTAL_PICKAXE = handheld(registerRaw("sugar_crystal_pickaxe",
            p -> new Item(p.pickaxe(ModTiers.SUGAR_CRYSTAL, 1f, -2.8f))));
    public static final Supplier<Item> SUGAR_CRYSTAL_AXE = handheld(registerRaw("sugar_crystal_axe",
            p -> new Item(p.axe(ModTiers.SUGAR_CRYSTAL, 5.5f, -3.1f))));
    public static final Supplier<Item> SUGAR_CRYSTAL_SHOVEL = handheld(registerRaw("sugar_crystal_shovel",
            p -> new Item(p.shovel(ModTiers.SUGAR_CRYSTAL, 1.5f, -3f))));
    /**
     * The hoe's −2.5 damage bonus and −0.5 speed modifier give 3.5 swings a second.
     */
    public static final Supplier<Item> SUGAR_CRYSTAL_HOE = handheld(registerRaw("sugar_crystal_hoe",
            p -> new Item(p.hoe(ModTiers.SUGAR_CRYSTAL, -2.5f, -0.5f))));

    // Santa suit: the hat has its own material, the rest share the suit's.
    public static final Supplier<Item> SANTA_HAT = armor("santa_hat", ModArmorMaterials.SANTA_HAT, ArmorType.HELMET);
    /**
     * Coat, trousers and boots share SANTA_SUIT. Like the hat, they are plain Items built by
     * armor, so they appear in FLAT.
     */
    public static final Supplier<Item> SANTA_COAT = armor("santa_coat", ModArmorMaterials.SANTA_SUIT, ArmorType.CHESTPLATE);
    public static final Supplier<Item> SANTA_TROUSERS = armor("santa_trousers", ModArmorMaterials.SANTA_SUIT, ArmorType.LEGGINGS);
    public static final Supplier<Item> SANTA_BOOTS = armor("santa_boots", ModArmorMaterials.SANTA_SUIT, ArmorType.BOOTS);

    // Spawn eggs with their {background, highlight} colours.
    public static final Supplier<Item> GINGERBREAD_MAN_SPAWN_EGG =
            spawnEgg("gingerbread_man", ModEntities.GINGERBREAD_MAN, 0xB0682F, 0xFFFFFF);
    /**
     * Each colour is a packed 0xRRGGBB int, given as background then highlight and stored by
     * spawnEgg.
     */
    public static final Supplier<Item> REINDEER_SPAWN_EGG =
            spawnEgg("reindeer", ModEntities.REINDEER, 0x7A5230, 0xE8D8C0);
    public static final Supplier<Item> PEPPERMINT_PUP_SPAWN_EGG =
            spawnEgg("peppermint_pup", ModEntities.PEPPERMINT_PUP, 0xFFFFFF, 0xD62834);
    public static final Supplier<Item> ELF_SPAWN_EGG =
            spawnEgg("elf", ModEntities.ELF, 0x2E8B3A, 0xD62834);
    public static final Supplier<Item> SANTA_CLAUS_SPAWN_EGG =
            spawnEgg("santa_claus", ModEntities.SANTA_CLAUS, 0xC81E2A, 0xFFFFFF);
    public static final Supplier<Item> COOKIE_SOLDIER_SPAWN_EGG =
            spawnEgg("cookie_soldier", ModEntities.COOKIE_SOLDIER, 0x9A2A2A, 0xE0B070);
    public static final Supplier<Item> GUMDROP_BLOB_SPAWN_EGG =
            spawnEgg("gumdrop_blob", ModEntities.GUMDROP_BLOB, 0xEC4078, 0x5AC85A);
    public static final Supplier<Item> EVIL_SNOWMAN_SPAWN_EGG =
            spawnEgg("evil_snowman", ModEntities.EVIL_SNOWMAN, 0xF4F4F4, 0x222222);
    public static final Supplier<Item> KRAMPUS_SPAWN_EGG =
            spawnEgg("krampus", ModEntities.KRAMPUS, 0x2A1A12, 0xB01020);

    /**
     * Registers "<entity>_spawn_egg", so "krampus" becomes "krampus_spawn_egg". The entity-type
     * supplier is passed unresolved to Services.ENTITIES.createSpawnEgg. The egg is then filed in
     * SPAWN_EGGS, and its colours are stored under this exact supplier. Eggs stay out of FLAT.
     */
    private static Supplier<Item> spawnEgg(String entity, Supplier<? extends EntityType<? extends Mob>> type,
                                           int background, int highlight) {
        Supplier<Item> egg = registerRaw(entity + "_spawn_egg", p -> Services.ENTITIES.createSpawnEgg(type, p));
        SPAWN_EGGS.add(egg);
        SPAWN_EGG_COLOURS.put(egg, new int[]{background, highlight});
        return egg;
    }

    /**
     * props can only adjust the Item.Properties, so the result is always a plain Item, and it is
     * also filed in FLAT.
     */
    private static Supplier<Item> simple(String name, Function<Item.Properties, Item.Properties> props) {
        return flat(registerRaw(name, p -> new Item(props.apply(p))));
    }

    /**
     * humanoidArmor applies the material and slot to the properties, so each armour piece is a
     * plain Item in FLAT.
     */
    private static Supplier<Item> armor(String name, ArmorMaterial material,
                                        ArmorType type) {
        return flat(registerRaw(name, p -> new Item(p.humanoidArmor(material, type))));
    }

    /**
     * Returns its argument so it can wrap a registration inline. The same supplier also remains in
     * ALL.
     */
    private static <I extends Item> Supplier<I> flat(Supplier<I> item) {
        FLAT.add(item);
        return item;
    }

    private static <I extends Item> Supplier<I> handheld(Supplier<I> item) {
        HANDHELD.add(item);
        return item;
    }

    /**
     * The maker receives a fresh Properties for each item, already given setId(key), because the
     * item is built with its registry key. The maker may add settings on top. Every supplier
     * returned here lands in ALL, in call order.
     */
    private static <I extends Item> Supplier<I> registerRaw(String name, Function<Item.Properties, I> maker) {
        Supplier<I> holder = Services.REGISTRY.registerKeyed(BuiltInRegistries.ITEM, name,
                key -> maker.apply(new Item.Properties().setId(key)));
        ALL.add(holder);
        return holder;
    }

    /** Everything registered, in order. */
    public static List<Supplier<? extends Item>> all() {
        // unmodifiableList wraps the live list rather than copying it, so the view shows any later
        // additions.
        return Collections.unmodifiableList(ALL);
    }

    /** Plain items registered through {@code flat}. */
    public static List<Supplier<? extends Item>> flatItems() {
        return Collections.unmodifiableList(FLAT);
    }

    /** Spawn eggs only. */
    public static List<Supplier<? extends Item>> spawnEggs() {
        return Collections.unmodifiableList(SPAWN_EGGS);
    }

    /** This egg's {background, highlight} colour pair, or null if it isn't a spawn egg. */
    public static int[] spawnEggColours(Supplier<? extends Item> egg) {
        // The lookup uses the supplier stored by spawnEgg, so pass an element of spawnEggs() or
        // one of the egg fields.
        return SPAWN_EGG_COLOURS.get(egg);
    }

    /** Weapons and tools. */
    public static List<Supplier<? extends Item>> handheldItems() {
        return Collections.unmodifiableList(HANDHELD);
    }

    /** No-op; calling it loads the class, which runs the registrations. */
    public static void init() {
    }
}
