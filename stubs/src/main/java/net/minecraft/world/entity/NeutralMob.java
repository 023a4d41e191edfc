// Stand-in for Minecraft's net.minecraft.world.entity.NeutralMob: a mob that turns angry for a while when provoked.
package net.minecraft.world.entity;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();
    void setRemainingPersistentAngerTime(int ticks);
    default boolean isAngry() { return getRemainingPersistentAngerTime() > 0; }
}
