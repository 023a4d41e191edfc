package com.brirevo.christmasgrove;

/** J18 on NeoForge. */
class CreativeTabNeoForgeTest extends CreativeTabTest {
    @Override
    void start() throws Exception {
        Start.neoforge();
    }
}
