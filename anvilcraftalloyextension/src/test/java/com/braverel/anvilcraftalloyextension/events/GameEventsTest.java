/*
 * Checks registrations and event handlers beyond anvils: the fragile effect's damage scaling, the
 * critical hit enchantment's effect on CriticalHitEvent, the electrical engineer profession with
 * its point of interest, the trades added to several villagers, and the bundled optional resource
 * pack. Trades and packs are read from GAME, supplied by GameTestBase. Each gameplay check builds
 * its own level, player and zombies through the base class helpers.
 */
package com.braverel.anvilcraftalloyextension.events;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.*;
import dev.dubhe.anvilcraft.init.block.ModBlocks;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import org.junit.jupiter.api.Test;

class GameEventsTest extends GameTestBase {
    @Test
    void fragileScalesDamageOncePerHandler() {
        // Both effects must be registered under the mod's own namespace.
        assertEquals(id("fragile"), BuiltInRegistries.MOB_EFFECT.getKey(ModEffects.FRAGILE_EFFECT.get()));
        assertEquals(id("frozen"), BuiltInRegistries.MOB_EFFECT.getKey(ModEffects.FROZEN_EFFECT.get()));
        ServerLevel level = newLevel();
        Zombie fragile = EntityType.ZOMBIE.create(level), plain = EntityType.ZOMBIE.create(level);
        // Fragile at amplifier 1 for 200 ticks, which gives the 1 + 1 in the scaling factor below.
        fragile.addEffect(new MobEffectInstance(ModEffects.FRAGILE_EFFECT, 200, 1));
        fragile.hurt(level.damageSources().generic(), 5);
        plain.hurt(level.damageSources().generic(), 5);
        // ServerEvent and FragileEffectHandler both scale Pre damage by 1 + 0.2 * (1 + 1)
        assertEquals(20 - 5 * 1.4f * 1.4f, fragile.getHealth(), 1e-4);
        assertEquals(15, plain.getHealth());
    }

    @Test
    void criticalHitToolLandsCritThatKeepsSweep() {
        ServerLevel level = newLevel();
        // A one-slot array lets the lambda store the event; the listener stays on the global bus,
        // so seen[0] always holds the most recent CriticalHitEvent from any attack.
        CriticalHitEvent[] seen = new CriticalHitEvent[1];
        NeoForge.EVENT_BUS.addListener(CriticalHitEvent.class, e -> seen[0] = e);
        // With a fall distance of 0 and no enchantment, the event reports no crit, no sweep block
        // and a multiplier of 1.
        float plain = attack(level, new ItemStack(ModItems.STEEL_SWORD.get()), 0);
        assertFalse(seen[0].isCriticalHit() || seen[0].disableSweep());
        assertEquals(1, seen[0].getDamageMultiplier());
        // The enchanted sword deals 1.5 times the plain damage and marks the hit as a crit.
        assertEquals(1.5f * plain, attack(level, critSword(), 0), 1e-4);
        assertTrue(seen[0].isCriticalHit());
        // With a fall distance of 1 the event still leaves sweep enabled.
        attack(level, critSword(), 1);
        assertFalse(seen[0].disableSweep());
    }

    @Test
    void engineerRegisteredAndTradesMakeOffers() {
        PoiType poi = ModVillagerPOI.ELECTRICAL_ENGINEER_POI.value();
        assertEquals(id("electrical_engineer_poi"), BuiltInRegistries.POINT_OF_INTEREST_TYPE.getKey(poi));
        // The point of interest matches every state of the charger block and nothing else.
        assertEquals(Set.copyOf(ModBlocks.CHARGER.get().getStateDefinition().getPossibleStates()), poi.matchingStates());
        VillagerProfession engineer = ModVillagers.ELECTRICAL_ENGINEER.value();
        assertEquals(id("electrical_engineer"), BuiltInRegistries.VILLAGER_PROFESSION.getKey(engineer));
        ServerLevel level = newLevel();
        ServerPlayer trader = newPlayer(level);
        // Every listing at every level for the weaponsmith, the jeweler and the engineer must
        // produce a non-empty result.
        for (VillagerProfession p : List.of(VillagerProfession.WEAPONSMITH, dev.dubhe.anvilcraft.init.entity.ModVillagers.JEWELER.get(), engineer))
            for (List<VillagerTrades.ItemListing> listings : GAME.trades().get(p).values())
                for (VillagerTrades.ItemListing l : listings) assertFalse(l.getOffer(trader, level.getRandom()).getResult().isEmpty());
        // Weaponsmith level 3 holds two listings, both offering the steel upgrade smithing
        // template.
        assertEquals(List.of(ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE.get(), ModItems.STEEL_UPGRADE_SMITHING_TEMPLATE.get()),
                results(GAME.trades().get(VillagerProfession.WEAPONSMITH).get(3), trader));
        // Engineer level 5 holds four listings that between them offer only the ruby laser and the
        // heat collector.
        List<Item> master = results(GAME.trades().get(engineer).get(5), trader);
        assertEquals(4, master.size());
        assertEquals(Set.of(ModBlocks.RUBY_LASER.get().asItem(), ModBlocks.HEAT_COLLECTOR.get().asItem()), Set.copyOf(master));
        // The toolsmith's entries exist but every list is empty.
        assertTrue(GAME.trades().get(VillagerProfession.TOOLSMITH).values().stream().allMatch(List::isEmpty));
    }

    @Test
    void squarefulPackOfferedAtTopNotForced() {
        assertNotNull(getClass().getClassLoader().getResource("resourcepacks/squareful_alloyextension/pack.mcmeta"));
        // The pack is found by the suffix of its id, and orElseThrow fails the test if it is
        // absent.
        Pack pack = GAME.packs().stream().filter(p -> p.getId().endsWith(":resourcepacks/squareful_alloyextension")).findFirst().orElseThrow();
        assertEquals(PackType.CLIENT_RESOURCES, pack.type());
        assertEquals(Pack.Position.TOP, pack.getDefaultPosition());
        // Offered at the top by default, but the player may leave it off.
        assertFalse(pack.isRequired());
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension", path);
    }

    private static ItemStack critSword() {
        return enchanted(new ItemStack(ModItems.STEEL_SWORD.get()), ModEnchantments.CRITICAL_HIT, 1);
    }

    /**
     * A fresh player on each call means no attack cooldown carries over; the zombie starts at 20
     * health, so 20 minus its health is the damage dealt.
     */
    private static float attack(ServerLevel level, ItemStack tool, float fallDistance) {
        ServerPlayer player = newPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, tool);
        player.fallDistance = fallDistance;
        Zombie target = EntityType.ZOMBIE.create(level);
        player.attack(target);
        return 20 - target.getHealth();
    }

    /**
     * Maps each listing to the item of the offer it generates for the trader.
     */
    private static List<Item> results(List<VillagerTrades.ItemListing> listings, ServerPlayer trader) {
        return listings.stream().map(l -> l.getOffer(trader, trader.getRandom()).getResult().getItem()).toList();
    }
}
