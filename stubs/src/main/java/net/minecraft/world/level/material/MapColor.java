// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: the colour a block shows on maps, by index.
package net.minecraft.world.level.material;

public final class MapColor {
    private static int next;
    public final int id;
    /**
     * Ids follow declaration order (SAND gets 1), unlike Minecraft's fixed map-colour ids (SAND is
     * 2 there), and no RGB value is kept.
     */
    private MapColor() { id = next++; }
    public static final MapColor NONE = new MapColor();
    public static final MapColor SAND = new MapColor();
    public static final MapColor WATER = new MapColor();
    public static final MapColor WOOD = new MapColor();
    public static final MapColor QUARTZ = new MapColor();
    public static final MapColor SNOW = new MapColor();
    public static final MapColor PLANT = new MapColor();
    public static final MapColor COLOR_PINK = new MapColor();
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor();
    public static final MapColor COLOR_BROWN = new MapColor();
    public static final MapColor COLOR_GREEN = new MapColor();
    public static final MapColor COLOR_RED = new MapColor();
    public static final MapColor COLOR_BLUE = new MapColor();
    public static final MapColor GOLD = new MapColor();
    public static final MapColor PODZOL = new MapColor();
    public static final MapColor TERRACOTTA_ORANGE = new MapColor();
}
