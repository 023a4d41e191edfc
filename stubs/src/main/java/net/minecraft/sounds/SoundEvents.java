// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod names, registered under minecraft: ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only the sounds listed here are defined, whereas Minecraft's class declares a constant for every
 * vanilla sound.
 */
public final class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = r("block.amethyst_block.chime");
    public static final SoundEvent ARMOR_STAND_BREAK = r("entity.armor_stand.break");
    public static final SoundEvent ARMOR_STAND_HIT = r("entity.armor_stand.hit");
    public static final SoundEvent BARREL_OPEN = r("block.barrel.open");
    public static final SoundEvent BELL_BLOCK = r("block.bell.use");
    public static final SoundEvent BOOK_PAGE_TURN = r("item.book.page_turn");
    public static final SoundEvent BUNDLE_DROP_CONTENTS = r("item.bundle.drop_contents");
    public static final SoundEvent CHAIN_BREAK = r("block.chain.break");
    public static final SoundEvent CHAIN_PLACE = r("block.chain.place");
    public static final SoundEvent CHAIN_STEP = r("block.chain.step");
    public static final SoundEvent DECORATED_POT_INSERT = r("block.decorated_pot.insert");
    public static final SoundEvent ELDER_GUARDIAN_CURSE = r("entity.elder_guardian.curse");
    public static final SoundEvent EVOKER_PREPARE_SUMMON = r("entity.evoker.prepare_summon");
    public static final SoundEvent GOAT_AMBIENT = r("entity.goat.ambient");
    public static final SoundEvent GOAT_DEATH = r("entity.goat.death");
    public static final SoundEvent GOAT_HURT = r("entity.goat.hurt");
    public static final SoundEvent GOAT_SCREAMING_AMBIENT = r("entity.goat.screaming.ambient");
    public static final SoundEvent MUD_BRICKS_BREAK = r("block.mud_bricks.break");
    public static final SoundEvent PLAYER_BURP = r("entity.player.burp");
    public static final SoundEvent PLAYER_LEVELUP = r("entity.player.levelup");
    public static final SoundEvent PORTAL_TRAVEL = r("block.portal.travel");
    public static final SoundEvent RAVAGER_AMBIENT = r("entity.ravager.ambient");
    public static final SoundEvent RAVAGER_DEATH = r("entity.ravager.death");
    public static final SoundEvent RAVAGER_HURT = r("entity.ravager.hurt");
    public static final SoundEvent ROOTED_DIRT_BREAK = r("block.rooted_dirt.break");
    public static final SoundEvent SNOW_GOLEM_AMBIENT = r("entity.snow_golem.ambient");
    public static final SoundEvent SNOW_GOLEM_DEATH = r("entity.snow_golem.death");
    public static final SoundEvent SNOW_GOLEM_HURT = r("entity.snow_golem.hurt");
    public static final SoundEvent SNOW_GOLEM_SHOOT = r("entity.snow_golem.shoot");
    public static final SoundEvent SWEET_BERRY_BUSH_PICK_BERRIES = r("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent VILLAGER_AMBIENT = r("entity.villager.ambient");
    public static final SoundEvent VILLAGER_CELEBRATE = r("entity.villager.celebrate");
    public static final SoundEvent VILLAGER_HURT = r("entity.villager.hurt");
    public static final SoundEvent VILLAGER_NO = r("entity.villager.no");
    public static final SoundEvent WANDERING_TRADER_AMBIENT = r("entity.wandering_trader.ambient");
    public static final SoundEvent WANDERING_TRADER_DEATH = r("entity.wandering_trader.death");
    public static final SoundEvent WANDERING_TRADER_HURT = r("entity.wandering_trader.hurt");
    public static final SoundEvent WANDERING_TRADER_NO = r("entity.wandering_trader.no");
    public static final SoundEvent WANDERING_TRADER_TRADE = r("entity.wandering_trader.trade");
    public static final SoundEvent WANDERING_TRADER_YES = r("entity.wandering_trader.yes");
    public static final SoundEvent WOOD_HIT = r("block.wood.hit");
    public static final SoundEvent WOOD_STEP = r("block.wood.step");
    public static final SoundEvent WOOL_PLACE = r("block.wool.place");
    public static final Holder.Reference<SoundEvent> AMBIENT_CAVE = h("ambient.cave");
    public static final Holder.Reference<SoundEvent> ARMOR_EQUIP_LEATHER = h("item.armor.equip_leather");
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BELL = h("block.note_block.bell");
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_CHIME = h("block.note_block.chime");
    private static SoundEvent r(String name) { Identifier id = Identifier.withDefaultNamespace(name); return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id)); }
    private static Holder.Reference<SoundEvent> h(String name) { Identifier id = Identifier.withDefaultNamespace(name); return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id)); }
}
