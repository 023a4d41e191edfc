// Stand-in for Minecraft's net.minecraft.world.item.Item: one kind of item, built from its Properties.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.util.Prediction;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
    public Properties properties() { return properties; }
    @Override public Item asItem() { return this; }
    public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.get(BuiltInRegistries.ITEM.getKey(this)).orElseThrow(); }
    public String getDescriptionId() {
        if (properties.id == null) throw new IllegalStateException("Item id not set");
        return (properties.blockDescriptionPrefix ? "block." : "item.") + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.consumable == null) return InteractionResult.PASS;
        if (properties.food != null && !properties.food.canAlwaysEat() && !player.canEat(false)) return InteractionResult.FAIL;
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }
    /**
     * Axe stripping lives in Item here and is keyed on properties.tool, while Minecraft does it in
     * AxeItem, which also plays a strip sound and damages the axe.
     */
    public InteractionResult useOn(UseOnContext context) {
        if (!"axe".equals(properties.tool)) return InteractionResult.PASS;
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Block stripped = AxeItem.STRIPPABLES.get(state.getBlock());
        BlockState result = stripped == null ? state : stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, (Direction.Axis) state.getValue(RotatedPillarBlock.AXIS));
        BlockState modified = NeoForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(state, context, ItemAbilities.AXE_STRIP)).getFinalState();
        if (modified != state) result = modified;
        if (result == state) return InteractionResult.PASS;
        level.setBlock(pos, result, 11);
        return InteractionResult.SUCCESS;
    }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return properties.consumable == null ? 0 : properties.consumable.consumeTicks(); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (properties.consumable == null) return stack;
        if (properties.food != null && entity instanceof Player p) p.getFoodData().eat(properties.food);
        for (ConsumeEffect effect : properties.consumable.onConsumeEffects()) effect.apply(level, stack, entity);
        boolean infinite = entity instanceof Player p && p.isCreative();
        stack.consume(1, entity);
        if (properties.usingConvertsTo == null || infinite) return stack;
        ItemStack remainder = new ItemStack(properties.usingConvertsTo);
        if (stack.isEmpty()) return remainder;
        if (entity instanceof Player p && !p.getInventory().add(remainder)) p.drop(remainder, false, Prediction.SERVER_ONLY);
        return stack;
    }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}
    @Override public String toString() { return properties.id == null ? super.toString() : properties.id.location().toString(); }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;
        public FoodProperties food;
        public Consumable consumable;
        public Item usingConvertsTo;
        public boolean blockDescriptionPrefix;
        public ToolMaterial toolMaterial;
        public String tool;
        public float attackDamage, attackSpeed;
        public ArmorMaterial armorMaterial;
        public ArmorType armorType;
        public EntityType<?> spawnEggType;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int max) { this.maxStackSize = max; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties food(FoodProperties food) { return food(food, Consumables.DEFAULT_FOOD); }
        public Properties food(FoodProperties food, Consumable consumable) { this.food = food; this.consumable = consumable; return this; }
        public Properties usingConvertsTo(Item item) { this.usingConvertsTo = item; return this; }
        public Properties useBlockDescriptionPrefix() { this.blockDescriptionPrefix = true; return this; }
        public Properties spawnEgg(EntityType<?> type) { this.spawnEggType = type; return this; }
        /**
         * Only records material and type and sets stack size 1, whereas Minecraft also sets
         * durability, the equippable slot and armor attribute modifiers.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { this.armorMaterial = material; this.armorType = type; this.maxStackSize = 1; return this; }
        /**
         * Only records the values and sets stack size 1, whereas Minecraft's tool properties also
         * set durability, attribute modifiers and the tool component.
         */
        private Properties tool(String kind, ToolMaterial material, float damage, float speed) { this.tool = kind; this.toolMaterial = material; this.attackDamage = damage; this.attackSpeed = speed; this.maxStackSize = 1; return this; }
        public Properties sword(ToolMaterial material, float damage, float speed) { return tool("sword", material, damage, speed); }
        public Properties pickaxe(ToolMaterial material, float damage, float speed) { return tool("pickaxe", material, damage, speed); }
        public Properties axe(ToolMaterial material, float damage, float speed) { return tool("axe", material, damage, speed); }
        public Properties shovel(ToolMaterial material, float damage, float speed) { return tool("shovel", material, damage, speed); }
        public Properties hoe(ToolMaterial material, float damage, float speed) { return tool("hoe", material, damage, speed); }
    }
}
