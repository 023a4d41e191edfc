// Stand-in for NeoForge's net.neoforged.neoforge.common.ItemAbility: a named action a tool can do, one instance per name.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ItemAbility {
    private static final Map<String, ItemAbility> ALL = new HashMap<>();
    private final String name;
    private ItemAbility(String name) { this.name = name; }
    public static synchronized ItemAbility get(String name) { return ALL.computeIfAbsent(name, ItemAbility::new); }
    @Override public String toString() { return "ItemAbility[" + name + "]"; }
}
