// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import dev.dubhe.anvilcraft.api.totem.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.damagesource.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    protected boolean jumping;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    @Nullable private DamageSource lastDamageSource;
    @Nullable private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute.value(), a -> new AttributeInstance(attribute));
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getAttribute(attribute);
        List<AttributeModifier> mods = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values())
            for (ItemAttributeModifiers.Entry e : getItemBySlot(slot).getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers())
                if (e.slot().test(slot) && e.attribute().value() == attribute.value()) mods.add(e.modifier());
        return AttributeInstance.calculate(instance.getBaseValue(), mods);
    }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

    public boolean isDeadOrDying() { return health <= 0.0F; }

    @Override public boolean isAlive() { return !isRemoved() && health > 0.0F; }

    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.getEffect().value());
        // When a stronger effect replaces a weaker one, the weaker one is not kept hidden, unlike
        // Minecraft. For example, amplifier 0 for 400 ticks replaced by amplifier 1 for 100 ticks
        // leaves no effect once those 100 ticks run out.
        if (old != null && (old.getAmplifier() > effect.getAmplifier() || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) return false;
        activeEffects.put(effect.getEffect().value(), effect);
        return true;
    }

    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    public boolean removeAllEffects() {
        boolean had = !activeEffects.isEmpty();
        activeEffects.clear();
        return had;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        usedItemHand = hand;
    }


    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public ItemStack getUseItem() { return useItem; }

    public InteractionHand getUsedItemHand() { return usedItemHand; }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

    /**
     * Blocking starts at once here, while Minecraft needs 5 ticks of use and asks the item for a
     * block action rather than checking its class.
     */
    public boolean isBlocking() { return isUsingItem() && useItem.getItem() instanceof ShieldItem; }

    // Blocks what comes from in front: yRot 0 faces +z, -90 faces +x.
    public boolean isDamageSourceBlocked(DamageSource source) {
        Vec3 from = source.getSourcePosition();
        // No damage type gets past the shield here, unlike Minecraft's bypasses_shield tag check.
        if (!isBlocking() || from == null) return false;
        double yaw = Math.toRadians(getYRot());
        return (from.x - getX()) * -Math.sin(yaw) + (from.z - getZ()) * Math.cos(yaw) > 0;
    }

    @Nullable public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Nullable public LivingEntity getLastAttacker() { return lastHurtByMob; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isRemoved() || isDeadOrDying()) return false;
        DamageContainer container = new DamageContainer(source, amount);
        if (amount > 0.0F) {
            LivingShieldBlockEvent event = NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(this, container, isDamageSourceBlocked(source)));
            if (event.getBlocked()) return false;
        }
        // Within the hurt cooldown only a larger hit lands, and only its excess over the last one.
        boolean cooling = invulnerableTime > 10;
        if (cooling && amount <= lastHurt) return false;
        container.setNewDamage(cooling ? amount - lastHurt : amount);
        lastHurt = amount;
        if (!cooling) invulnerableTime = 20;
        amount = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container)).getNewDamage();
        lastDamageSource = source;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // Armor and absorption never reduce the damage here, unlike Minecraft.
        if (amount > 0.0F) setHealth(health - amount);
        if (isDeadOrDying() && !TotemManager.INSTANCE.tryUseTotem(source, this)) die(source);
        return true;
    }

    public void die(DamageSource source) {
        // Only loot-table drops follow, while Minecraft also drops experience and equipment.
        if (level() instanceof ServerLevel serverLevel) dropFromLootTable(serverLevel, source);
    }

    public ResourceKey<LootTable> getLootTable() { return getType().getDefaultLootTable(); }

    protected void dropFromLootTable(ServerLevel level, DamageSource source) {
        LootTable table = level.getServer().reloadableRegistries().getLootTable(getLootTable());
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.THIS_ENTITY, this)
                .withParameter(LootContextParams.ORIGIN, position())
                .withParameter(LootContextParams.DAMAGE_SOURCE, source)
                .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, source.getEntity())
                .withOptionalParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, source.getDirectEntity())
                .withOptionalParameter(LootContextParams.LAST_DAMAGE_PLAYER, source.getEntity() instanceof Player p ? p : null)
                .create(LootContextParamSets.ENTITY);
        table.getRandomItems(params).forEach(this::spawnAtLocation);
    }

    @Override
    public void tick() {
        super.tick();
        activeEffects.values().removeIf(e -> !e.tickDownDuration());
    }
}
