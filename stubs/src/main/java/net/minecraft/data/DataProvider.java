// Stand-in for Minecraft's DataProvider: one generator of data files, run by the data generator.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /**
     * Minecraft's run takes a CachedOutput and returns a CompletableFuture.
     */
    void run() throws IOException;
}
