/*
 * Defines a trader mob that cannot breed and offers a fixed festive trade list, bought mostly with
 * sugar crystals. Right-clicking a living, adult elf that is not already trading opens the trade
 * screen on the server. Each completed trade reports +1 to NaughtyNice, and a player kill reports
 * -6. Its AI floats in water, faces and serves its customer, flees monsters and panics, and
 * otherwise wanders and looks at nearby players and mobs. It never despawns by distance and uses
 * wandering-trader sounds at a raised pitch.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.InteractGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Elf extends AbstractVillager {

    public Elf(EntityType<? extends Elf> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the base mob attributes and sets 20 health and 0.5 movement speed. Goal speed
     * modifiers such as 0.4 and 0.7 multiply that speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20)
                .add(Attributes.MOVEMENT_SPEED, 0.5);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take precedence when goals compete for the same controls, so floating in
        // water outranks everything and idly looking at mobs comes last. A running goal is not
        // preempted by another of equal priority.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TradeWithPlayerGoal(this));
        // Flees any Monster within 8 blocks, walking at 0.6 times its speed and sprinting at 0.7
        // when close.
        this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Monster.class, 8.0F, 0.6D, 0.7D));
        this.goalSelector.addGoal(1, new PanicGoal(this, 0.7D));
        this.goalSelector.addGoal(1, new LookAtTradingPlayerGoal(this));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        // Turns to face a player within 3 blocks, with probability 1.0 of starting.
        this.goalSelector.addGoal(8, new InteractGoal(this, Player.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Mob.class, 8.0F));
    }

    @Override
    protected void updateTrades(ServerLevel level) {
        // Appends thirteen fixed offers in this order, with no random selection. All of them share
        // 12 uses, 3 merchant XP and a 0.05 price multiplier.
        MerchantOffers offers = this.getOffers();
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 1, ModBlocks.FESTIVE_LIGHTS.get(), 8));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.WREATH.get(), 2));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 3, ModBlocks.CHRISTMAS_STAR.get(), 1));
        // Built by hand instead of through sell() because the result stack first passes through
        // GiftBoxBlock.surprise. Its limits match those of sell().
        offers.add(new MerchantOffer(new ItemCost(ModItems.SUGAR_CRYSTAL.get(), 4),
                GiftBoxBlock.surprise(new ItemStack(ModBlocks.RED_GIFT_BOX.get())), 12, 3, 0.05F));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 6, ModItems.SLEIGH_BELLS.get(), 1));
        offers.add(sell(Items.PAPER, 4, ModItems.NICE_LIST.get(), 1));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 3, ModItems.LETTER_TO_SANTA.get(), 1));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.FESTIVE_FIR.sapling().get(), 2));
        offers.add(sell(ModItems.SUGAR_CRYSTAL.get(), 2, ModBlocks.CANDY_CANE.sapling().get(), 2));
        offers.add(sell(Items.EMERALD, 1, ModItems.HOT_COCOA.get(), 1));
        offers.add(sell(Items.EMERALD, 2, ModItems.SNOW_GLOBE.get(), 1));
        // These last two trades run the other way, turning 12 gumdrops into a sugar crystal and 10
        // gingerbread cookies into an emerald. That gives players a source of the currencies the
        // other offers ask for.
        offers.add(sell(ModItems.GUMDROPS.get(), 12, ModItems.SUGAR_CRYSTAL.get(), 1));
        offers.add(sell(ModItems.GINGERBREAD_COOKIE.get(), 10, Items.EMERALD, 1));
    }

    /**
     * Wraps one item-for-item offer with the shared limits: 12 uses, 3 XP to the merchant and a
     * 0.05 price multiplier. For example, sell(SUGAR_CRYSTAL, 2, WREATH, 2) asks two crystals for
     * two wreaths.
     */
    private static MerchantOffer sell(ItemLike cost, int costCount, ItemLike result, int resultCount) {
        return new MerchantOffer(new ItemCost(cost, costCount), new ItemStack(result, resultCount), 12, 3, 0.05F);
    }

    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
        // Spawns one orb half a block above the elf's feet, worth 3 to 6 XP because nextInt(4)
        // yields 0 to 3. Offers flagged not to reward experience spawn nothing.
        if (offer.shouldRewardExp()) {
            this.level().addFreshEntity(new ExperienceOrb(this.level(), this.getX(), this.getY() + 0.5D,
                    this.getZ(), 3 + this.random.nextInt(4)));
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Dead, busy or baby elves fall back to the default handling, so a second player cannot
        // take over a trade already in progress.
        if (!this.isAlive() || this.isTrading() || this.isBaby()) {
            return super.mobInteract(player, hand);
        }
        // Limited to the main hand so one click is not counted twice when interaction is tried for
        // both hands.
        if (hand == InteractionHand.MAIN_HAND) {
            player.awardStat(Stats.TALKED_TO_VILLAGER);
        }
        // The screen opens only on the server. The trading player is set first so isTrading()
        // becomes true and the priority-1 goals start tending the customer. Level 1 is passed
        // because the elf has no trade levels. With no offers nothing opens, yet SUCCESS is still
        // returned, so the click is consumed.
        if (!this.level().isClientSide() && !this.getOffers().isEmpty()) {
            this.setTradingPlayer(player);
            this.openTradingScreen(player, this.getDisplayName(), 1);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean showProgressBar() {
        // Hides the villager level bar in the trade screen.
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Keeps elves from despawning however far away the nearest player is.
        return false;
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returning null means breeding never produces a baby elf.
        return null;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Switches to trade chatter while a player has the trade screen open.
        return this.isTrading() ? SoundEvents.WANDERING_TRADER_TRADE : SoundEvents.WANDERING_TRADER_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.WANDERING_TRADER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.WANDERING_TRADER_DEATH;
    }

    @Override
    protected SoundEvent getTradeUpdatedSound(boolean isYesSound) {
        return isYesSound ? SoundEvents.WANDERING_TRADER_YES : SoundEvents.WANDERING_TRADER_NO;
    }

    @Override
    public SoundEvent getNotifyTradeSound() {
        return SoundEvents.WANDERING_TRADER_YES;
    }

    @Override
    public float getVoicePitch() {
        // Above the default pitch, so elves sound higher than wandering traders using the same
        // sounds.
        return 1.5F;
    }

    @Override
    public void die(DamageSource damageSource) {
        // The parent's death handling runs first. The -6 change applies only when the damage
        // source's entity is a server player, so deaths from mobs, falls or fire change nothing.
        super.die(damageSource);
        if (damageSource.getEntity() instanceof ServerPlayer sp) {
            NaughtyNice.change(sp, -6, "elf");
        }
    }

    @Override
    public void notifyTrade(MerchantOffer offer) {
        // Runs after each completed trade. The +1 goes to the player only while a server player is
        // still recorded as the trader.
        super.notifyTrade(offer);
        if (this.getTradingPlayer() instanceof ServerPlayer sp) {
            NaughtyNice.change(sp, 1, "trade");
        }
    }
}
