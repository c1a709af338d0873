/*
 * Game-bus handlers that change combat, experience and villager trading, plus a setup hook that
 * the main class registers separately. Incoming damage is scaled up for entities under the Fragile
 * effect, and a main-hand enchantment forces critical hits. Picked-up orbs are multiplied while an
 * experience amulet is carried. A raised breeze shield strikes back at whoever caused a blocked
 * hit. Right-click and block-break events run the matching custom effect components of the
 * main-hand tool's enchantments. Setup registers two anvils with the piezoelectric crystal and lit
 * coal dust as a heat source, and addTrade appends offers to three professions.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.blocks.CoalDustBlock;
import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.braverel.anvilcraftalloyextension.items.BreezeShieldItem;
import com.braverel.anvilcraftalloyextension.register.ModAmulets;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import com.braverel.anvilcraftalloyextension.register.ModEffects;
import com.braverel.anvilcraftalloyextension.register.ModEnchantEffect;
import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.braverel.anvilcraftalloyextension.register.ModItems;

import dev.dubhe.anvilcraft.api.amulet.AmuletManager;
import dev.dubhe.anvilcraft.api.heat.collector.HeatCollectorManager;
import dev.dubhe.anvilcraft.api.heat.collector.HeatSourceEntry;
import dev.dubhe.anvilcraft.block.PiezoelectricCrystalBlock;
import dev.dubhe.anvilcraft.init.entity.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ConditionalEffect;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class ServerEvent {


    @SubscribeEvent
    public static void WhenHurt(LivingDamageEvent.Pre event) {
        LivingEntity targetEntity = event.getEntity();
        // 检查是否有Fragile效果
        MobEffectInstance fragileEffect = targetEntity.getEffect(ModEffects.FRAGILE_EFFECT);
        // Entities without the effect keep their damage untouched.
        if (fragileEffect == null) {
            return;
        }
        // 获取效果的等级并计算加成
        int amplifier = fragileEffect.getAmplifier();
        // The multiplier is 1 + (amplifier+1)*0.2. Amplifier 0 (level I) gives 1.2, amplifier 1
        // gives 1.4, and amplifier 4 gives 2.0.
        float damageMultiplier = 1.0f + ((amplifier + 1) * 0.2f);
        // 应用自定义的伤害加倍逻辑
        float originalDamage = event.getNewDamage();
        // The base is getNewDamage rather than the original amount, so any change made by an
        // earlier listener is scaled as well.
        float increasedDamage = originalDamage * damageMultiplier;
        // 设置增加后的伤害
        event.setNewDamage(increasedDamage);
    }


    @SubscribeEvent
    public static void whenTryCriticalHit(CriticalHitEvent event) {
        Player player = event.getEntity();
        Level level = player.level();
        // Only the main-hand item counts, and any level above zero is enough. holderOrThrow throws
        // if the enchantment is absent from the registry.
        if(player.getMainHandItem().getEnchantmentLevel(level.registryAccess().holderOrThrow(ModEnchantments.CRITICAL_HIT)) > 0) {
            event.setCriticalHit(true);
            // The multiplier is fixed at 1.5 whatever the enchantment level, and sweeping stays
            // allowed.
            event.setDamageMultiplier(1.5f);
            event.setDisableSweep(false);
        }
    }

    @SubscribeEvent
    public static void whenPickupXp(PlayerXpEvent.PickupXp event){
        Player player = event.getEntity();
        // The orb is only changed on the server side.
        if(player.level().isClientSide){
            return;
        }
        if(AmuletManager.get(player.registryAccess()).hasAmuletInInventory(player, Objects.requireNonNull(ModAmulets.EXP.getKey()))){
            ExperienceOrb orb = event.getOrb();
            // The orb's value is changed in place before the pickup finishes, so the player
            // absorbs the scaled amount.
            orb.value *= ServerConfig.EXP_AMULET_MULTIPLIER.get();
        }
    }

    @SubscribeEvent
    public static void WhenShieldBlock(LivingShieldBlockEvent event) {
        LivingEntity target = event.getEntity();
        if(target instanceof Player player){
            ItemStack useStack = player.getUseItem();
            // getUseItem is the item currently being used, so this only applies while the breeze
            // shield is actively raised, not merely held.
            if(!useStack.is(ModItems.BREEZE_SHIELD))
                return;
            DamageSource damageSource = event.getDamageSource();
            // The handler repeats the shield's own block check and leaves early if this damage
            // source is not one the raised shield actually stops.
            if(!player.isDamageSourceBlocked(damageSource))
                return;
            Entity sourceEntity = damageSource.getEntity();
            // getEntity is the responsible entity rather than the direct one, so a projectile's
            // shooter is hit back. Damage with no living cause gets nothing.
            if (sourceEntity instanceof LivingEntity livingSourceEntity) {
                RegistryAccess registryAccess = player.level().registryAccess();
                // Levels of the shield's Wind Burst, Fire Aspect and Frozen Aspect enchantments
                // decide the retaliation. A missing enchantment reads as level 0.
                int windBurst = useStack.getEnchantmentLevel(registryAccess.holderOrThrow(Enchantments.WIND_BURST));
                int fireAspect = useStack.getEnchantmentLevel(registryAccess.holderOrThrow(Enchantments.FIRE_ASPECT));
                int frozenAspect =  useStack.getEnchantmentLevel(registryAccess.holderOrThrow(ModEnchantments.FROZEN_ASPECT));
                BreezeShieldItem.addFireAndIce(livingSourceEntity,fireAspect,frozenAspect);
                // The wind charge damage is attributed to the player as both direct and causing
                // entity, with its amount taken from the Wind Burst level.
                sourceEntity.hurt(player.damageSources().windCharge(player,player),BreezeShieldItem.getWindDamage(windBurst));
                // Clearing the hurt cooldown keeps the attacker's next incoming hit from being
                // ignored because of this retaliation.
                sourceEntity.invulnerableTime = 0;
            }
        }
    }


    @SubscribeEvent
    public static void whenUseOnBlock(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand; the effects belong to the main-hand tool.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        runBlockEffects(event.getEntity(), event.getPos(), ModEnchantEffect.USE_ON_BLOCK.get());
    }

    @SubscribeEvent
    public static void whenBreakBlock(BlockEvent.BreakEvent event) {
        // The effect origin is the broken block's position, which the event reports before the
        // block is removed.
        runBlockEffects(event.getPlayer(), event.getPos(), ModEnchantEffect.BREAK_BLOCK.get());
    }

    /**
     * Runs the given effect component of every enchantment on the main-hand tool, at that
     * enchantment's level, with the player as the entity and the block's centre as the origin.
     * Server only.
     */
    private static void runBlockEffects(Player player, BlockPos pos, DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> trigger) {
        // On the client this returns at once, so effects run only once, on the server.
        if (!(player.level() instanceof ServerLevel serverLevel)) return;
        ItemStack tool = player.getMainHandItem();
        EnchantedItemInUse itemInUse = new EnchantedItemInUse(tool, EquipmentSlot.MAINHAND, player);
        // getOrDefault with EMPTY makes an unenchanted tool loop zero times.
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : tool.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet()) {
            // An enchantment that lacks this component yields no effects and is skipped naturally.
            for (ConditionalEffect<EnchantmentEntityEffect> effect : entry.getKey().value().getEffects(trigger)) {
                // Each effect gets its own enchantment's level, the tool and slot wrapped as the
                // item in use, the player as target, and the block centre as origin.
                effect.effect().apply(serverLevel, entry.getIntValue(), itemInUse, player, Vec3.atCenterOf(pos));
            }
        }
    }


    /**
     * A mod-bus event, so the main class adds it to the mod bus; this class sits on the game bus.
     */
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs this on the main thread after setup, rather than during parallel mod
        // setup.
        event.enqueueWork(()->{
            // Both anvils join the crystal's anvil table, each with its own four-value list.
            PiezoelectricCrystalBlock.ANVIL_TYPES.put(ModBlocks.STEEL_ANVIL_BLOCK.get(), List.of(1, 2, 4, 8));
            PiezoelectricCrystalBlock.ANVIL_TYPES.put(ModBlocks.BREEZE_ANVIL_BLOCK.get(), List.of(1, 2, 5, 12));
            // A predicate entry matches lit coal dust, and its state function turns the same block
            // unlit when the source is disabled.
            HeatCollectorManager.registerEntry(HeatSourceEntry.predicate(
                    4,
                    CoalDustBlock::isLitCoalDust,
                    // to-disable state
                    it -> it.setValue(CoalDustBlock.LIT, false)
            ));

        });
    }


    @SubscribeEvent
    public static void addTrade(VillagerTradesEvent event){
        // Trades are keyed by profession level (1 to 5), and each listing is added to that level's
        // list.
        if(event.getType() == VillagerProfession.WEAPONSMITH){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // The offer takes eight emeralds plus four steel ingots for one steel smithing
            // template, with 8 uses, 10 xp and a 0.05 price multiplier.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,8),
                    Optional.of(new ItemCost(ModItems.STEEL_INGOT.get(),4)),
                    new ItemStack(ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE.get(),1),
                    8,10,0.05F));
        }
        if(event.getType() == ModVillagers.JEWELER.get()){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(2).add((entity, random) -> {
                // random.nextDouble()*4 truncates to 0, 1, 2 or 3 with equal chance, and default
                // covers 3. The roll happens each time the listing is turned into an offer, so one
                // offer asks for one ingot type.
                ItemCost itemCost = switch ((int)(random.nextDouble()*4)){
                    case 0 -> new ItemCost(ModItems.ROSE_GOLD_INGOT);
                    case 1 -> new ItemCost(ModItems.BLUE_GOLD_INGOT);
                    case 2 -> new ItemCost(ModItems.ELECTRUM_INGOT);
                    default -> new ItemCost(ModItems.PURPLE_GOLD_INGOT);
                };
                // The villager buys one alloy ingot for three emeralds, up to 16 times.
                return new MerchantOffer(itemCost,new ItemStack(Items.EMERALD,3),16,8,0.05F);
            });
        }
        // The electrical engineer gains two offers at each of its five levels, ten in all.
        if(event.getType() == com.braverel.anvilcraftalloyextension.register.ModVillagers.ELECTRICAL_ENGINEER.value()){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // At level 1 the villager buys copper for emeralds and sells a magnet ingot, each
            // offer allowing 32 uses.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.COPPER_INGOT,4),
                    new ItemStack(Items.EMERALD,1),
                    32,4,0.05F));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,1),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.MAGNET_INGOT.getDelegate(),1),
                    32,4,0.05F));
            // At level 2 the villager sells circuit boards and processors for 2 and 4 emeralds.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,2),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.CIRCUIT_BOARD.getDelegate(),1),
                    16,8,0.05F));
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,4),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.PROCESSOR.getDelegate(),1),
                    16,8,0.05F));
            // At level 3 one heavy iron block sells for 20 emeralds, and 12 emeralds buy a
            // magneto-electric core block.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemCost(dev.dubhe.anvilcraft.init.block.ModBlocks.HEAVY_IRON_BLOCK,1),
                    new ItemStack(Items.EMERALD,20),
                    12,20,0.05F));
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,12),
                    new ItemStack(dev.dubhe.anvilcraft.init.block.ModBlocks.MAGNETO_ELECTRIC_CORE_BLOCK,1),
                    16,15,0.05F));
            // The top-tier offers need a second input (a bucket, a creeper head, a ruby or a
            // sapphire) and use a 0.2 price multiplier. Their emerald cost therefore moves more
            // with demand than the 0.05 used elsewhere.
            trades.get(4).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,48),
                    Optional.of(new ItemCost(Items.BUCKET,1)),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.OIL_BUCKET.getDelegate(),1),
                    8,20,0.2F));
            trades.get(4).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,48),
                    Optional.of(new ItemCost(Blocks.CREEPER_HEAD,1)),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.SUPER_CAPACITOR_EMPTY.getDelegate(),1),
                    8,20,0.2F));
            // At level 5 both offers cost a full stack of 64 emeralds and give 30 xp each.
            trades.get(5).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,64),
                    Optional.of(new ItemCost(dev.dubhe.anvilcraft.init.item.ModItems.RUBY,1)),
                    new ItemStack(dev.dubhe.anvilcraft.init.block.ModBlocks.RUBY_LASER,1),
                    8,30,0.2F));
            trades.get(5).add((entity, random) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,64),
                    Optional.of(new ItemCost(dev.dubhe.anvilcraft.init.item.ModItems.SAPPHIRE,1)),
                    new ItemStack(dev.dubhe.anvilcraft.init.block.ModBlocks.HEAT_COLLECTOR,1),
                    8,30,0.2F));
        }
    }
}
