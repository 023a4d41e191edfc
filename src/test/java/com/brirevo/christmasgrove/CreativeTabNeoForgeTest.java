/*
 * Runs every CreativeTabTest check again, on NeoForge, by overriding start.
 */
package com.brirevo.christmasgrove;

/** The creative tab on NeoForge. */
class CreativeTabNeoForgeTest extends CreativeTabTest {
    @Override
    void start() throws Exception {
        Start.neoforge();
    }
}
