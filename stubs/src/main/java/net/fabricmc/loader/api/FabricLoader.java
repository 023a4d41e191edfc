// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader: the loaded mods, filled by the launcher, and whether this is a development environment (left false: the launcher starts built jars).
package net.fabricmc.loader.api;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final Set<String> mods = new LinkedHashSet<>();
    public boolean development;
    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return mods.contains(id); }
    public boolean isDevelopmentEnvironment() { return development; }
}
