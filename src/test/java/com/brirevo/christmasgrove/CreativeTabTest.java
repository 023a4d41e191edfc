/*
 * Builds the mod's main creative tab and compares what it displays with every item registered
 * under the mod's namespace. Subclasses choose the loader by overriding start, which the test
 * calls first.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brirevo.christmasgrove.registry.ModItems;
import java.util.HashSet;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The creative tab on Fabric (CreativeTabNeoForgeTest: on NeoForge): it lists the snow globe first, then every item of the mod once. */
class CreativeTabTest {
    void start() throws Exception {
        Start.fabric();
    }

    @Test
    void tabListsTheSnowGlobeFirstThenEveryModItemOnce() throws Exception {
        start();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Constants.id("main"));
        // The display items only exist after buildContents has run.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        List<Item> mod = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(Constants.MOD_ID)).map(BuiltInRegistries.ITEM::getValue).toList();
        assertSame(ModItems.SNOW_GLOBE.get(), shown.get(0));
        // Equal sizes together with equal sets mean each mod item is shown exactly once, because a
        // duplicate would make the list longer than its set.
        assertEquals(mod.size(), shown.size());
        assertEquals(new HashSet<>(mod), new HashSet<>(shown));
    }
}
