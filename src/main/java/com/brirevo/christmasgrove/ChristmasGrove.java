/*
 * Runs the setup shared by every loader. It logs the platform and environment names, then runs
 * each registry class's init method. It then maps each wood set's log and wood blocks to their
 * stripped versions and gives that map, plus a server level tick hook, to the platform service.
 * The strippable map is built after ModBlocks.init() has run, because it reads the wood sets that
 * ModBlocks provides.
 */
package com.brirevo.christmasgrove;

import com.brirevo.christmasgrove.event.SantaSleighEvents;
import com.brirevo.christmasgrove.platform.Services;
import com.brirevo.christmasgrove.registry.ModArmorMaterials;
import com.brirevo.christmasgrove.registry.ModBlockEntities;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModCreativeTabs;
import com.brirevo.christmasgrove.registry.ModEntities;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.registry.ModWorldgenTypes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public final class ChristmasGrove {
    private ChristmasGrove() {}

    /** Loader-agnostic setup; each platform calls this from its initializer. */
    public static void init() {
        Constants.LOG.info("Initialising {} on {} ({})", Constants.MOD_NAME,
                Services.PLATFORM.getPlatformName(), Services.PLATFORM.getEnvironmentName());
        ModBlocks.init();
        ModBlockEntities.init();
        ModArmorMaterials.init();
        ModEntities.init();
        ModItems.init();
        ModCreativeTabs.init();
        ModWorldgenTypes.init();

        // Every wood set strips its log and wood into the matching stripped blocks.
        Map<Supplier<? extends Block>, Supplier<? extends Block>> strippables = new LinkedHashMap<>();
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            strippables.put(wood.log(), wood.strippedLog());
            strippables.put(wood.wood(), wood.strippedWood());
        }
        Services.PLATFORM.registerStrippables(strippables);
        // SantaSleighEvents.tick is handed to the platform's server level tick hook rather than
        // called here.
        Services.PLATFORM.onServerLevelTick(SantaSleighEvents::tick);
    }
}
