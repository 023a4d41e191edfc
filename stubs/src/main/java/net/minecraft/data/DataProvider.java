// Stand-in for Minecraft's net.minecraft.data.DataProvider: one generator of data files, run by the data generator.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
