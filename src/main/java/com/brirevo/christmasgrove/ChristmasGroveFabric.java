/*
 * Fabric's common entry point, which only delegates to ChristmasGrove.init().
 */
package com.brirevo.christmasgrove;

import net.fabricmc.api.ModInitializer;

public class ChristmasGroveFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        ChristmasGrove.init();
    }
}
