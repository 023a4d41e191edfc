// Stand-in for Minecraft's net.minecraft.world.entity.ExperienceOrb: an orb carrying experience points.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
    public ExperienceOrb(Level level, double x, double y, double z, int value) { this(EntityType.EXPERIENCE_ORB, level); setPos(x, y, z); this.value = value; }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public int getValue() { return value; }
    /**
     * Any damage removes the orb at once here, while the game gives orbs 5 health and discards
     * them only when that reaches zero.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { discard(); return true; }
    protected void addAdditionalSaveData(ValueOutput output) { output.putInt("Value", value); }
    protected void readAdditionalSaveData(ValueInput input) { value = input.getIntOr("Value", 0); }
}
