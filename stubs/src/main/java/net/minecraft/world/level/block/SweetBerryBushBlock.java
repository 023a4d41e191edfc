// Stand-in for Minecraft's net.minecraft.world.level.block.SweetBerryBushBlock: a berry bush aged 0 to 3 whose thorns slow and hurt living entities inside it.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block {
    public static final MapCodec<SweetBerryBushBlock> CODEC = simpleCodec(SweetBerryBushBlock::new);
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;
    public SweetBerryBushBlock(Properties properties) { super(properties); }
    @Override public MapCodec<SweetBerryBushBlock> codec() { return CODEC; }
    /**
     * Halves motion and deals 1 damage on every call, while Minecraft slows by a fixed factor,
     * spares foxes and bees, and hurts only moving entities when age is above 0.
     */
    @Override protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects, boolean intersects) {
        if (!(entity instanceof LivingEntity) || !(level instanceof ServerLevel server)) return;
        entity.setDeltaMovement(entity.getDeltaMovement().scale(0.5));
        entity.hurtServer(server, level.damageSources().sweetBerryBush(), 1.0F);
    }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
}
