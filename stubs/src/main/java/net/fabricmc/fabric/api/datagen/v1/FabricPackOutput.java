// Stand-in for Fabric API's FabricPackOutput: the output folder and mod id generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public class FabricPackOutput {
    private final Path outputFolder;
    private final String modId;
    public FabricPackOutput(Path outputFolder, String modId) { this.outputFolder = outputFolder; this.modId = modId; }
    public String getModId() { return modId; }
    /**
     * Always rewrites the file, unlike the game's CachedOutput, which skips files that are
     * unchanged.
     */
    public void write(String relativePath, JsonElement json) throws IOException {
        Path file = outputFolder.resolve(relativePath);
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
    }
}
