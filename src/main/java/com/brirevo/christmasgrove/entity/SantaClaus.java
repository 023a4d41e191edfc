/*
 * Santa is a mob that stays in the world and gives each player at most one reward per overworld
 * day when they interact with him on the server. The last day each player was served is kept in
 * lastGiftDay by player UUID. That map is saved with the entity and reloaded, so the daily limit
 * survives a reload. The reward depends on the player's NaughtyNice standing: naughty players get
 * coal, others get gift boxes (more on December 24–26, and more again for nice players), and nice
 * players also get sugar crystals. When a player hits him, their score goes down and Santa takes
 * no damage.
 */
package com.brirevo.christmasgrove.entity;

import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.naughty.NaughtyNice;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import java.time.LocalDate;
import java.time.Month;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Prediction;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Santa Claus: hands out a gift once a day to each player who speaks to him.
 * The naughty just get coal.
 */
public class SantaClaus extends PathfinderMob {
    /**
     * Save-data key for the list form of lastGiftDay; each child holds a "Player" UUID and a "Day"
     * long.
     */
    private static final String GIFTED_TAG = "GiftedToday";

    /** Most recent overworld day each player was gifted, so he sends you off with a
     *  "come back tomorrow" if you push your luck past one gift a day. */
    private final Map<UUID, Long> lastGiftDay = new HashMap<>();

    public SantaClaus(EntityType<? extends SantaClaus> type, Level level) {
        super(type, level);
        // He is marked persistent here so he never despawns; finalizeSpawn marks him again and
        // removeWhenFarAway also refuses removal.
        this.setPersistenceRequired();
    }

    /**
     * A knockback resistance of 1.0 cancels knockback entirely, so hits never shove him.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 100.0)
                .add(Attributes.MOVEMENT_SPEED, 0.22D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
    }

    @Override
    protected void registerGoals() {
        // Goals with lower numbers take priority, so floating comes first and keeps him from
        // sinking in water; looking at players within 10 blocks ranks above wandering.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 10.0F, 1.0F));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // The client only reports success. All bookkeeping and item giving happen on the server,
        // which holds the authoritative lastGiftDay map.
        if (!(this.level() instanceof ServerLevel server)) {
            return InteractionResult.SUCCESS;
        }

        // One gift a day; past that, a reminder to come back tomorrow.
        long today = server.getOverworldClockTime() / 24000L;
        // The day index is the overworld clock divided by 24000 ticks per day, so a clock of 50000
        // gives day 2. A player with no map entry has never been gifted.
        Long last = this.lastGiftDay.get(player.getUUID());
        if (last != null && last == today) {
            player.sendSystemMessage(Component.translatable(
                    "entity.christmas_grove.santa_claus.tomorrow", player.getDisplayName()));
            this.playSound(SoundEvents.VILLAGER_AMBIENT, 1.0F, 0.6F);
            return InteractionResult.CONSUME;
        }
        // The day is recorded before the standing is checked, so a naughty player who only gets
        // coal has still used up their visit for the day.
        this.lastGiftDay.put(player.getUUID(), today);

        // A Player that is not a ServerPlayer has no score to read, so it is treated as NEUTRAL.
        NaughtyNice.Standing standing = player instanceof ServerPlayer sp
                ? NaughtyNice.standing(NaughtyNice.score(sp)) : NaughtyNice.Standing.NEUTRAL;

        if (standing == NaughtyNice.Standing.NAUGHTY) {
            // The naughty branch gives a single lump of coal and returns early, so it never
            // reaches the boxes or the particles.
            giveOrDrop(player, new ItemStack(Items.COAL));
            player.sendSystemMessage(Component.translatable(
                    "entity.christmas_grove.santa_claus.naughty", player.getDisplayName()));
            this.playSound(SoundEvents.VILLAGER_NO, 1.2F, 0.55F);
            return InteractionResult.CONSUME;
        }

        // One surprise box, two during Christmas; nice players get one more
        // plus a few sugar crystals.
        int presents = (isChristmas() ? 2 : 1) + (standing == NaughtyNice.Standing.NICE ? 1 : 0);
        // Worked counts: a nice player on December 25 gets 2 + 1 = 3 boxes; a neutral player on an
        // ordinary day gets 1.
        for (int i = 0; i < presents; i++) {
            // Each box gets an independent random colour and is passed through
            // GiftBoxBlock.surprise before it is given.
            giveOrDrop(player, GiftBoxBlock.surprise(new ItemStack(randomGiftBox())));
        }
        if (standing == NaughtyNice.Standing.NICE) {
            // nextInt(3) returns 0 to 2, so a nice player gets 1 to 3 crystals.
            giveOrDrop(player, new ItemStack(ModItems.SUGAR_CRYSTAL.get(), 1 + this.random.nextInt(3)));
        }

        // NICE takes priority over the Christmas message, so a nice player hears the "nice" line
        // even on December 25.
        String key = standing == NaughtyNice.Standing.NICE ? "nice"
                : isChristmas() ? "christmas" : "gift";
        player.sendSystemMessage(Component.translatable(
                "entity.christmas_grove.santa_claus." + key, player.getDisplayName()));
        this.playSound(SoundEvents.VILLAGER_CELEBRATE, 1.2F, 0.55F);
        // Fifteen particles are spread half a block in each axis around a point 1.8 blocks above
        // his feet.
        server.sendParticles(ParticleTypes.HAPPY_VILLAGER, this.getX(), this.getY() + 1.8,
                this.getZ(), 15, 0.5, 0.5, 0.5, 0.0);
        return InteractionResult.CONSUME;
    }

    private Block randomGiftBox() {
        // Each of the three colours has an equal one-in-three chance.
        return switch (this.random.nextInt(3)) {
            case 0 -> ModBlocks.RED_GIFT_BOX.get();
            case 1 -> ModBlocks.GREEN_GIFT_BOX.get();
            default -> ModBlocks.BLUE_GIFT_BOX.get();
        };
    }

    /** Puts the stack in the player's inventory, or drops it if there's no room. */
    private static void giveOrDrop(Player player, ItemStack stack) {
        // If the inventory does not accept the stack, it is dropped at the player so the reward is
        // not lost.
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false, Prediction.SERVER_ONLY);
        }
    }

    private static boolean isChristmas() {
        // This uses the real calendar date of the machine running the server, not the in-game
        // clock, and covers December 24 to 26 inclusive.
        LocalDate now = LocalDate.now();
        return now.getMonth() == Month.DECEMBER
                && now.getDayOfMonth() >= 24 && now.getDayOfMonth() <= 26;
    }

    /** Poking Santa costs you favour — and he's not amused. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // When a player attacks with a source that does not bypass invulnerability, the player
        // loses 5 favour and the hit deals no damage. Every other source goes on to the normal
        // handling, where isInvulnerableTo applies.
        if (source.getEntity() instanceof ServerPlayer attacker
                && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            NaughtyNice.change(attacker, -5, "hit_santa");
            this.playSound(SoundEvents.VILLAGER_HURT, 1.0F, 0.5F);
            return false;
        }
        return super.hurtServer(level, source, amount);
    }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        // Only sources tagged as bypassing invulnerability can hurt him, and even those are
        // blocked if the parent class would block them.
        return !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY) || super.isInvulnerableTo(level, source);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        this.setPersistenceRequired();
        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        // The parent data is written first, then one child per entry in lastGiftDay.
        super.addAdditionalSaveData(tag);
        ValueOutput.ValueOutputList gifted = tag.childrenList(GIFTED_TAG);
        this.lastGiftDay.forEach((uuid, day) -> {
            ValueOutput entry = gifted.addChild();
            entry.store("Player", UUIDUtil.CODEC, uuid);
            entry.putLong("Day", day);
        });
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        // The map is cleared first, so loading replaces any existing entries instead of merging
        // with them.
        this.lastGiftDay.clear();
        for (ValueInput entry : tag.childrenListOrEmpty(GIFTED_TAG)) {
            // An entry without a readable Player UUID throws through orElseThrow; a missing Day
            // defaults to 0.
            this.lastGiftDay.put(entry.read("Player", UUIDUtil.CODEC).orElseThrow(), entry.getLongOr("Day", 0L));
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.VILLAGER_AMBIENT;
    }

    @Override
    public float getVoicePitch() {
        // This low pitch matches the 0.55–0.6 pitch used for his played sounds.
        return 0.6F;
    }
}
