// Stand-in for Minecraft's net.minecraft.network.syncher.SyncedDataHolder: owner of synced data, told of changes.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {}
}
