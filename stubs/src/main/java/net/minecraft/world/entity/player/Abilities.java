// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: what a player may do (fly, build instantly, take no damage).
package net.minecraft.world.entity.player;

public class Abilities {
    /**
     * Leaves out flying and walking speeds.
     */
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
}
