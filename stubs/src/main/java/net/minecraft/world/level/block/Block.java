// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a kind of block, with its state definition, default state and item.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
    public static final int UPDATE_CLIENTS = 2;
    private final Holder.Reference<Block> builtInRegistryHolder = BuiltInRegistries.BLOCK.createIntrusiveHolder(this);
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return MapCodec.unit(() -> factory.apply(Properties.of())); }
    protected MapCodec<? extends Block> codec() { return CODEC; }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public Holder.Reference<Block> builtInRegistryHolder() { return builtInRegistryHolder; }
    @Override public Item asItem() { return Item.byBlock(this); }
    public String getDescriptionId() {
        if (properties.id == null) throw new IllegalStateException("Block id not set");
        return "block." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) { entity.causeFallDamage(fallDistance, 1.0F, level.damageSources().fall()); }
    public void updateEntityMovementAfterFallOn(BlockGetter level, Entity entity) { Vec3 v = entity.getDeltaMovement(); entity.setDeltaMovement(v.x, 0.0, v.z); }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // The height is centred on the block only, while Minecraft also lowers it by half an item
        // entity's height.
        popAt(level, pos.getX() + 0.5 + (level.random.nextDouble() - 0.5) * 0.5, pos.getY() + 0.5 + (level.random.nextDouble() - 0.5) * 0.5, pos.getZ() + 0.5 + (level.random.nextDouble() - 0.5) * 0.5, stack);
    }
    public static void popResourceFromFace(Level level, BlockPos pos, Direction face, ItemStack stack) {
        popAt(level, pos.getX() + 0.5 + face.getStepX() * 0.75, pos.getY() + 0.5 + face.getStepY() * 0.75, pos.getZ() + 0.5 + face.getStepZ() * 0.75, stack);
    }
    /**
     * Only the loot table is rolled here; Minecraft's dropResources also calls spawnAfterBreak on
     * the state.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
        if (!(level instanceof ServerLevel server)) return;
        Identifier id = state.getBlock().properties.id.location();
        LootParams.Builder params = new LootParams.Builder(server).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                .withParameter(LootContextParams.BLOCK_STATE, state).withParameter(LootContextParams.TOOL, ItemStack.EMPTY);
        if (blockEntity != null) params.withParameter(LootContextParams.BLOCK_ENTITY, blockEntity);
        LootTable table = server.getServer().reloadableRegistries().getLootTable(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath())));
        table.getRandomItems(params.create(LootContextParamSets.BLOCK)).forEach(stack -> popResource(level, pos, stack));
    }
    private static void popAt(Level level, double x, double y, double z, ItemStack stack) {
        // Drops are never checked against the block-drops game rule, and no pickup delay is set,
        // unlike Minecraft's popResource.
        if (level.isClientSide() || stack.isEmpty()) return;
        level.addFreshEntity(new ItemEntity(level, x, y, z, stack));
    }
    @Override public String toString() { return "Block{" + (properties.id == null ? "?" : properties.id.location()) + "}"; }
}
