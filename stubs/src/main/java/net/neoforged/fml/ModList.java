// Stand-in for FML's net.neoforged.fml.ModList: the ids of the loaded mods, filled by the launcher.
package net.neoforged.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> mods = new LinkedHashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
