// Stand-in for Minecraft's net.minecraft.world.entity.monster.cubemob.Slime: a sized cube mob that leaves particles when it lands.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class Slime extends Mob {
    private int size = 1;
    private boolean wasOnGround;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    public int getSize() { return size; }
    protected ParticleOptions getParticleType() { return ParticleTypes.ITEM_SLIME; }
    public void tick() {
        super.tick();
        if (onGround() && !wasOnGround)
            for (int i = 0; i < size * 8; i++) {
                double a = random.nextFloat() * Math.PI * 2, r = size * 0.5 * (random.nextFloat() * 0.5 + 0.5);
                level().addParticle(getParticleType(), getX() + Math.sin(a) * r, getY(), getZ() + Math.cos(a) * r, 0, 0, 0);
            }
        wasOnGround = onGround();
    }
    /**
     * Stores the size itself, while Minecraft stores the size minus one and adds one on load.
     */
    protected void addAdditionalSaveData(ValueOutput output) { super.addAdditionalSaveData(output); output.putInt("Size", size); }
    protected void readAdditionalSaveData(ValueInput input) { super.readAdditionalSaveData(input); size = input.getIntOr("Size", 1); }
}
