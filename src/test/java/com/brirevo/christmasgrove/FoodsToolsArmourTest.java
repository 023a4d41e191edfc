/*
 * Feeds the mod's foods and drinks to a player on a Fabric-started server and checks the food
 * level, the effects and the container left in hand. It then reads the tool and armour properties
 * of the mod's items. Eating goes through eat, which starts a use and ticks the server until the
 * use ends. Food level and effects therefore build up across calls in the order they appear.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.registry.ModArmorMaterials;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModTiers;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.ArmorType;
import org.junit.jupiter.api.Test;

/** The mod's foods, drinks, tools and armour, with the mod started by Fabric. */
class FoodsToolsArmourTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /** Uses a stack of the item until the use finishes, ticking the server; returns what the hand then holds. */
    private static ItemStack eat(MinecraftServer server, ServerPlayer player, Item item, int count) {
        player.setItemInHand(HAND, new ItemStack(item, count));
        player.getMainHandItem().use(player.level(), player, HAND);
        // The loop stops after 200 ticks, so a use that never finishes cannot hang the test.
        for (int i = 0; i < 200 && player.isUsingItem(); i++) server.tickServer();
        return player.getMainHandItem();
    }

    @Test
    void foodsAndDrinksFeedApplyTheirEffectsAndHandBackTheirContainers() throws Exception {
        MinecraftServer server = Start.fabric();
        ServerPlayer player = server.addPlayer("Eater");
        // Starting at 4 leaves room for all three foods: the candy cane brings it to 7, the hot
        // cocoa to 11 and the eggnog to 16.
        player.getFoodData().setFoodLevel(4);
        ItemStack left = eat(server, player, ModItems.CANDY_CANE.get(), 2);
        assertTrue(left.is(ModItems.CANDY_CANE.get()) && left.getCount() == 1, "one eaten, no container: " + left);
        assertEquals(7, player.getFoodData().getFoodLevel());
        // The candy cane gives speed but not haste; haste is expected only after the cocoa.
        assertTrue(player.hasEffect(MobEffects.SPEED) && !player.hasEffect(MobEffects.HASTE));
        // Drinks hand back their container: a mug for cocoa and a glass bottle for eggnog.
        assertSame(ModItems.MUG.get(), eat(server, player, ModItems.HOT_COCOA.get(), 1).getItem());
        assertEquals(11, player.getFoodData().getFoodLevel());
        assertTrue(player.hasEffect(MobEffects.HASTE));
        assertSame(Items.GLASS_BOTTLE, eat(server, player, ModItems.EGGNOG.get(), 1).getItem());
        assertEquals(16, player.getFoodData().getFoodLevel());
        assertTrue(player.hasEffect(MobEffects.REGENERATION));

        player.getFoodData().setFoodLevel(20);
        player.setItemInHand(HAND, new ItemStack(ModItems.GUMDROPS.get()));
        // At the full food level of 20, gumdrops cannot be eaten and use returns FAIL.
        assertEquals(InteractionResult.FAIL, player.getMainHandItem().use(player.level(), player, HAND), "not eaten when full");
        // The gingerbread heart is eaten even at full food, leaving the hand empty.
        assertTrue(eat(server, player, ModItems.GINGERBREAD_HEART.get(), 1).isEmpty(), "always edible");
        assertTrue(player.hasEffect(MobEffects.HEALTH_BOOST) && player.hasEffect(MobEffects.ABSORPTION));
    }

    @Test
    void sugarCrystalToolsCarryTheirTierAndSantasPiecesTheirMaterialsAndSlots() throws Exception {
        Start.fabric();
        Item[] tools = {ModItems.CANDY_CANE_SWORD.get(), ModItems.SUGAR_CRYSTAL_PICKAXE.get(), ModItems.SUGAR_CRYSTAL_AXE.get(),
                ModItems.SUGAR_CRYSTAL_SHOVEL.get(), ModItems.SUGAR_CRYSTAL_HOE.get()};
        // All five tools share the same sugar crystal tool material instance.
        for (Item tool : tools) assertSame(ModTiers.SUGAR_CRYSTAL, tool.properties().toolMaterial);
        assertTrue(new ItemStack(ModItems.SUGAR_CRYSTAL.get()).is(ModTiers.SUGAR_CRYSTAL.repairItems()), "repaired with sugar crystals");

        Item[] pieces = {ModItems.SANTA_HAT.get(), ModItems.SANTA_COAT.get(), ModItems.SANTA_TROUSERS.get(), ModItems.SANTA_BOOTS.get()};
        ArmorType[] slots = {ArmorType.HELMET, ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS};
        for (int i = 0; i < pieces.length; i++) {
            // Only the hat, at index 0, uses the hat material; the other three pieces use the suit
            // material.
            assertSame(i == 0 ? ModArmorMaterials.SANTA_HAT : ModArmorMaterials.SANTA_SUIT, pieces[i].properties().armorMaterial);
            assertEquals(slots[i], pieces[i].properties().armorType);
        }
        // The defence points for every armour type, BODY included, must match exactly.
        assertEquals(Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6),
                ModArmorMaterials.SANTA_SUIT.defense());
    }
}
