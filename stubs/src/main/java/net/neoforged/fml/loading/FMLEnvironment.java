// Stand-in for FML's net.neoforged.fml.loading.FMLEnvironment: whether the game runs as a production install, set by the launcher.
package net.neoforged.fml.loading;

public final class FMLEnvironment {
    public static boolean production;
    public static boolean isProduction() { return production; }
}
