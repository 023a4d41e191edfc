// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: records messages, sounds, stats and menus; inventory, food, cooldowns, game mode, abilities.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Prediction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    /**
     * Messages, sounds, stats, menus and boss bars are collected here instead of being sent to a
     * client.
     */
    public final List<Component> systemMessages = new ArrayList<>(), overlayMessages = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<AbstractContainerMenu> openedMenus = new ArrayList<>();
    public final Map<Identifier, Integer> stats = new LinkedHashMap<>();
    public final Set<net.minecraft.world.BossEvent> bossBars = new LinkedHashSet<>();
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private GameType gameMode = GameType.SURVIVAL;
    private int containerCounter;

    public Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        setUUID(gameProfile.id());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.LUCK);
    }

    public GameProfile getGameProfile() { return gameProfile; }
    public Component getName() { return Component.literal(gameProfile.name()); }
    public Inventory getInventory() { return inventory; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public FoodData getFoodData() { return foodData; }
    /**
     * Invulnerable players get no free eating here, unlike Minecraft's.
     */
    public boolean canEat(boolean ignoreHunger) { return ignoreHunger || foodData.needsFood(); }
    public float getLuck() { return (float) getAttributeValue(Attributes.LUCK); }

    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        boolean creative = mode == GameType.CREATIVE, spectator = mode == GameType.SPECTATOR;
        abilities.instabuild = creative;
        abilities.mayfly = abilities.invulnerable = creative || spectator;
        abilities.flying = spectator || creative && abilities.flying;
        abilities.mayBuild = !spectator && mode != GameType.ADVENTURE;
        return true;
    }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public boolean isSuppressingBounce() { return isShiftKeyDown(); }
    public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    /**
     * Game rules that turn off drowning, fall, fire or freeze damage are not consulted, unlike
     * Minecraft's.
     */
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return super.isInvulnerableTo(level, source) || abilities.invulnerable && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    public void sendSystemMessage(Component message) { systemMessages.add(message); }
    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
    public void displayClientMessage(Component message, boolean overlay) { (overlay ? overlayMessages : systemMessages).add(message); }
    /**
     * Only the sound is kept, and source, volume and pitch are ignored.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void awardStat(Identifier stat) { stats.merge(stat, 1, Integer::sum); }
    public OptionalInt openMenu(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider == null ? null : provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        openedMenus.add(menu);
        return OptionalInt.of(containerCounter);
    }
    /**
     * The item drops with no motion or pickup delay, while Minecraft throws it forward.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName, Prediction prediction) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack); else super.setItemSlot(slot, stack); }
    public void tick() { super.tick(); cooldowns.tick(); }
    /**
     * Empty here, so there is no movement, item pickup or LivingEntity step, unlike Minecraft's.
     */
    public void aiStep() {}
}
