/*
 * Adds trades to three villager professions as their trade tables are built: a steel smithing
 * template for the weaponsmith, pearl and alloy-ingot trades for AnvilCraft's jeweler, and a
 * novice-to-master set for this mod's electrical engineer. Each trades map is keyed by trade
 * level. Each ItemListing lambda is appended to the list for its level and is called whenever an
 * offer is generated, so any per-offer randomness happens inside the lambda.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModItems;

import dev.dubhe.anvilcraft.init.block.ModBlocks;
import dev.dubhe.anvilcraft.init.entity.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class VillagerHandler {
    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public static void addTrade(VillagerTradesEvent event){
        if (event.getType() == VillagerProfession.WEAPONSMITH){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();
            // Level keys run from 1 (novice) to 5 (master), and 3 is journeyman.
            List<VillagerTrades.ItemListing> trade = tradesMap.get(3);
            // MerchantOffer takes the first cost, an optional second cost, the result, max uses,
            // villager XP and a price multiplier. Here 8 emeralds plus 4 steel ingots buy one
            // template, up to 8 times, for 10 XP. A multiplier of 0 keeps the price from moving
            // with demand.
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,8),
                    Optional.of(new ItemCost(ModItems.STEEL_INGOT.get(),4)),
                    new ItemStack(ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE.get(),1),
                    8,
                    10,
                    0.0f)
            );
        }
        if (event.getType() == ModVillagers.JEWELER.get()){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();
            List<VillagerTrades.ItemListing> trade = tradesMap.get(2);
            // Apprentice-level buy: the villager pays 1 emerald for 2 pearls, up to 36 times, for
            // 8 XP, at a fixed price.
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(ModItems.PEARL.get(),2),
                    new ItemStack(Items.EMERALD,1),
                    36,
                    8,
                    0.0f)
            );
            trade.add((pTrader,pRandom) -> {
                // nextDouble is in [0,1), so multiplying by 4 and truncating gives 0 to 3, each
                // about a quarter of the time; default covers 3. A new ingot is picked each time
                // this listing makes an offer.
                ItemCost itemCost = switch ((int)(pRandom.nextDouble() * 4)){
                    case 0 -> new ItemCost(ModItems.ROSE_GOLD_INGOT);
                    case 1 -> new ItemCost(ModItems.BLUE_GOLD_INGOT);
                    case 2 -> new ItemCost(ModItems.ELECTRUM_INGOT);
                    default -> new ItemCost(ModItems.PURPLE_GOLD_INGOT);
                    };
                // The villager pays 2 emeralds for one of the randomly chosen alloy ingots, with
                // 16 uses, 8 XP and a 0.05 multiplier.
                return new MerchantOffer(
                        itemCost,
                        new ItemStack(Items.EMERALD,2),
                        16,
                        8,
                        0.05f
                );
            });
        }
        // This is the mod's own profession holder, unwrapped with value(), not the AnvilCraft
        // ModVillagers imported above.
        if (event.getType() == com.braverel.anvilcraftalloyextension.register.ModVillagers.ELECTRICAL_ENGINEER.value()){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();
            // trade is reassigned to each level's list in turn, and two listings are added for
            // every level from 1 to 5.
            List<VillagerTrades.ItemListing> trade = tradesMap.get(1);
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.COPPER_INGOT,4),
                    new ItemStack(Items.EMERALD,1),
                    16,
                    4,
                    0.05f
            ));
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,1),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.MAGNET_INGOT.get(),1),
                    32,
                    4,
                    0.05f
            ));
            trade = tradesMap.get(2);
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.QUARTZ,3),
                    new ItemStack(Items.EMERALD,1),
                    16,
                    5,
                    0.05f
            ));
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,2),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.CIRCUIT_BOARD.get(),1),
                    16,
                    5,
                    0.05f
            ));
            trade = tradesMap.get(3);
            // The villager pays 20 emeralds for one heavy iron block. The 0.2 multiplier makes
            // this cost swing more with demand than the 0.05 trades do.
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(ModBlocks.HEAVY_IRON_BLOCK,1),
                    new ItemStack(Items.EMERALD,20),
                    12,
                    20,
                    0.2f
            ));
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,10),
                    new ItemStack(ModBlocks.MAGNETO_ELECTRIC_CORE_BLOCK.get(),1),
                    12,
                    15,
                    0.05f
            ));
            trade = tradesMap.get(4);
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,12),
                    new ItemStack(ModBlocks.BLOCK_PLACER,1),
                    8,
                    20,
                    0.05f
            ));
            // The second cost slot means the empty super capacitor needs 24 emeralds plus one
            // resin block.
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,24),
                    Optional.of(new ItemCost(ModBlocks.RESIN_BLOCK.get(),1)),
                    new ItemStack(dev.dubhe.anvilcraft.init.item.ModItems.SUPER_CAPACITOR_EMPTY.get(),1),
                    8,
                    20,
                    0.2f
            ));
            // Master trades pair 48 emeralds with a gem, ruby for the ruby laser and sapphire for
            // the heat collector, each worth 30 XP.
            trade = tradesMap.get(5);
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,48),
                    Optional.of(new ItemCost(dev.dubhe.anvilcraft.init.item.ModItems.RUBY.get(),1)),
                    new ItemStack(ModBlocks.RUBY_LASER.get(),1),
                    8,
                    30,
                    0.2f
            ));
            trade.add((pTrader,pRandom) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD,48),
                    Optional.of(new ItemCost(dev.dubhe.anvilcraft.init.item.ModItems.SAPPHIRE.get(),1)),
                    new ItemStack(ModBlocks.HEAT_COLLECTOR.get(),1),
                    8,
                    30,
                    0.2f
            ));
        }

    }
}
