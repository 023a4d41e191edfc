/*
 * Generates the en_us language file for the mod's data generation. Block, flat item, handheld item
 * and spawn egg names are derived from each registry path through name(), so adding an entry to
 * those ModBlocks and ModItems lists gives it a name with no edit here. Entity names and every
 * message, tooltip and container title are then written as fixed strings. In those strings %s
 * marks where one formatted argument is inserted when the text is shown.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModLanguageProvider extends FabricLanguageProvider {
    /**
     * Paths whose title-cased form would read badly; name() returns these texts verbatim instead,
     * so "red_lit_festive_fir_leaves" gives "Festive Fir Leaves with Red Lights" rather than "Red
     * Lit Festive Fir Leaves". Map.of is immutable and fails at class initialisation on a
     * duplicate key.
     */
    private static final Map<String, String> OVERRIDES = Map.of(
            "red_lit_festive_fir_leaves", "Festive Fir Leaves with Red Lights",
            "gold_lit_festive_fir_leaves", "Festive Fir Leaves with Gold Lights",
            "blue_lit_festive_fir_leaves", "Festive Fir Leaves with Blue Lights");

    public ModLanguageProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The locale code fixes the output file, so every entry added below lands only in the
        // en_us language file.
        super(output, "en_us", registries);
    }

    @Override
    public void generateTranslations(HolderLookup.Provider registries, TranslationBuilder builder) {
        // Given as a literal key rather than an object, so a typo here still generates without
        // error and only shows as an untranslated key at runtime.
        builder.add("itemGroup.christmas_grove", "Christmas Grove");

        for (Supplier<? extends Block> supplier : ModBlocks.all()) {
            Block block = supplier.get();
            // getKey gives the block's registry id, and getPath drops the namespace, so only the
            // part after the colon is turned into the display name.
            builder.add(block, name(BuiltInRegistries.BLOCK.getKey(block).getPath()));
        }
        for (Supplier<? extends Item> supplier : ModItems.flatItems()) {
            Item item = supplier.get();
            // An item whose description id starts with "block." shares its block's translation
            // key, which the block loop has already written; skipping it avoids writing the same
            // key twice.
            if (item.getDescriptionId().startsWith("block.")) {
                continue;
            }
            builder.add(item, name(BuiltInRegistries.ITEM.getKey(item).getPath()));
        }
        // Handheld items and spawn eggs have no "block." check, so each one gets its own item key
        // named from its path.
        for (Supplier<? extends Item> supplier : ModItems.handheldItems()) {
            builder.add(supplier.get(), name(BuiltInRegistries.ITEM.getKey(supplier.get()).getPath()));
        }
        for (Supplier<? extends Item> egg : ModItems.spawnEggs()) {
            builder.add(egg.get(), name(BuiltInRegistries.ITEM.getKey(egg.get()).getPath()));
        }

        // Entity names are given by hand instead of through name(), so they need not follow the
        // registry path, as in "Santa's Sleigh" with its apostrophe.
        builder.add(ModEntities.GINGERBREAD_MAN.get(), "Gingerbread Man");
        builder.add(ModEntities.REINDEER.get(), "Reindeer");
        builder.add(ModEntities.PEPPERMINT_PUP.get(), "Peppermint Pup");
        builder.add(ModEntities.ELF.get(), "Elf");
        builder.add(ModEntities.SANTA_CLAUS.get(), "Santa Claus");
        builder.add(ModEntities.COOKIE_SOLDIER.get(), "Cookie Soldier");
        builder.add(ModEntities.GUMDROP_BLOB.get(), "Gumdrop Blob");
        builder.add(ModEntities.EVIL_SNOWMAN.get(), "Evil Snowman");
        builder.add(ModEntities.FROST_SNOWBALL.get(), "Frost Snowball");
        builder.add(ModEntities.KRAMPUS.get(), "Krampus");
        builder.add(ModEntities.SANTA_SLEIGH.get(), "Santa's Sleigh");
        builder.add(ModEntities.PRESENT_DROP.get(), "Falling Present");
        // From here on every key is a literal string; it must match character for character the
        // key used where the message is shown, because nothing links the two at generation.
        builder.add("entity.christmas_grove.santa_sleigh.incoming", "Jingle bells! Look up, Santa's sleigh is flying overhead!");
        builder.add("entity.christmas_grove.santa_sleigh.letter", "Santa read your letter! Look to the sky...");
        builder.add("item.christmas_grove.letter_to_santa.tooltip", "Use it and Santa's sleigh flies over you, dropping presents");
        builder.add("item.christmas_grove.letter_to_santa.naughty", "Santa reads your letter and frowns. Naughty children get no visit! (Be nice first.)");
        builder.add("entity.christmas_grove.krampus.arrives", "Chains rattle in the dark... You have been very naughty. Krampus has come for you!");
        builder.add("entity.christmas_grove.krampus.bell", "The bell tolls, and Krampus answers.");
        builder.add("entity.christmas_grove.krampus.defeated", "Krampus is defeated! Santa wipes your name off the naughty list.");
        builder.add("entity.christmas_grove.krampus.peaceful", "Krampus does not visit on Peaceful difficulty.");
        builder.add("entity.christmas_grove.santa_claus.naughty", "Ho... hmm. You have been naughty, %s. A lump of coal for you!");
        builder.add("entity.christmas_grove.santa_claus.nice", "Ho ho ho! You have been very nice, %s! Extra presents for you!");
        builder.add("naughty_nice.christmas_grove.naughty", "Naughty! (%s)");
        builder.add("naughty_nice.christmas_grove.nice", "Nice! (%s)");
        builder.add("naughty_nice.christmas_grove.reason.gingerbread_man", "you hurt a Gingerbread Man");
        builder.add("naughty_nice.christmas_grove.reason.reindeer", "you hurt a Reindeer");
        builder.add("naughty_nice.christmas_grove.reason.pup", "you hurt a Peppermint Pup");
        builder.add("naughty_nice.christmas_grove.reason.elf", "you hurt an Elf");
        builder.add("naughty_nice.christmas_grove.reason.hit_santa", "you hit Santa!");
        builder.add("naughty_nice.christmas_grove.reason.trade", "you traded with an Elf");
        builder.add("naughty_nice.christmas_grove.reason.tamed_pup", "you adopted a Peppermint Pup");
        builder.add("naughty_nice.christmas_grove.reason.defeated_monster", "you protected the Grove");
        builder.add("naughty_nice.christmas_grove.reason.gift_given", "someone unwrapped your present");
        builder.add("item.christmas_grove.nice_list.tooltip", "Read it to see whether you are naughty or nice");
        builder.add("item.christmas_grove.nice_list.nice", "You are on the NICE list! (score %s)");
        builder.add("item.christmas_grove.nice_list.neutral", "You are neither naughty nor nice. Yet. (score %s)");
        builder.add("item.christmas_grove.nice_list.naughty", "You are on the NAUGHTY list! (score %s)");
        builder.add("item.christmas_grove.krampus_bell.tooltip", "Ring it to summon Krampus. Are you ready?");
        builder.add("container.christmas_grove.gift_box", "Gift Box");
        builder.add("container.christmas_grove.cookie_jar", "Cookie Jar");
        builder.add("block.christmas_grove.gift_box.sealed", "This present is sealed. Use it to unwrap it!");
        builder.add("block.christmas_grove.gift_box.not_yours", "This present was wrapped by %s.");
        builder.add("block.christmas_grove.gift_box.from", "A present from %s!");
        builder.add("block.christmas_grove.gift_box.empty", "It is empty. Sneak and use it to wrap something inside.");
        builder.add("block.christmas_grove.gift_box.tooltip.surprise", "A mysterious present. What could be inside?");
        builder.add("block.christmas_grove.gift_box.tooltip.wrapped", "Wrapped by %s");
        builder.add("block.christmas_grove.gift_box.tooltip.empty", "Empty. Place it, then sneak + use to wrap a present.");
        // The date in this text is written into the string, so it does not follow any game
        // setting.
        builder.add("block.christmas_grove.advent_calendar.sealed", "The little doors are sealed until December 1st.");
        builder.add("block.christmas_grove.advent_calendar.finished", "Merry Christmas! The calendar is finished for this year.");
        builder.add("block.christmas_grove.advent_calendar.tomorrow", "You already opened door %s. Come back tomorrow!");
        builder.add("block.christmas_grove.advent_calendar.opened", "You open door %s of the Advent Calendar!");
        builder.add("entity.christmas_grove.gingerbread_man.caught", "You caught the Gingerbread Man! It crumbles into cookies.");
        builder.add("entity.christmas_grove.santa_claus.gift", "Ho ho ho! Here is a present for you, %s!");
        builder.add("entity.christmas_grove.santa_claus.christmas", "Ho ho ho! Merry Christmas, %s! Two presents today!");
        builder.add("entity.christmas_grove.santa_claus.tomorrow", "Ho ho! Patience, %s. Come back tomorrow for another present.");

        // Shown for the snow globe when the Christmas Grove dimension cannot be loaded.
        builder.add("item.christmas_grove.snow_globe.missing", "The globe is cloudy: the Christmas Grove dimension failed to load.");
    }

    /**
     * Title-cases a registry path: split on "_", upper-case the first character of each word, join
     * with single spaces, so "sugar_crystal_ore" becomes "Sugar Crystal Ore". The default is built
     * even when an override matches. A path with an empty segment, such as a leading or doubled
     * underscore, makes charAt(0) throw StringIndexOutOfBoundsException, so paths must have no
     * such segment.
     */
    static String name(String path) {
        return OVERRIDES.getOrDefault(path, Arrays.stream(path.split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }
}
