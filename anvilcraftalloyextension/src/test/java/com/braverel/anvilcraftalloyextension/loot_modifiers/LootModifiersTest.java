/*
 * Runs the loot changes in a fresh server level. Each helper builds its own level and player,
 * kills one mob or breaks one iron ore block, and returns the dropped item entities as "count
 * item" strings. The tests compare these lists with expected ones. They cover enchanted weapons
 * and tools that raise or split drops, and the cases that must leave vanilla loot unchanged.
 */
package com.braverel.anvilcraftalloyextension.loot_modifiers;

import static com.braverel.anvilcraftalloyextension.register.ModEnchantments.BUTCHERY;
import static com.braverel.anvilcraftalloyextension.register.ModEnchantments.MULTIPLE_DROPS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class LootModifiersTest extends GameTestBase {
    /**
     * Ore position; it lies inside the box that drops() searches, so the ore's items are found.
     */
    private static final BlockPos POS = new BlockPos(2, 0, 2);

    private static List<String> drops(ServerLevel level) {
        // Searches an 18-block cube around the origin, where both the ore and the mobs drop, since
        // the mobs are created without a set position. The list keeps the level's lookup order,
        // which the expected lists rely on.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).stream()
                .map(e -> e.getItem().getCount() + " " + e.getItem().getItem()).toList();
    }

    private static ItemStack sword(int butchery, int multipleDrops) {
        ItemStack sword = ModItems.STEEL_SWORD.toStack();
        if (butchery > 0) enchanted(sword, BUTCHERY, butchery);
        if (multipleDrops > 0) enchanted(sword, MULTIPLE_DROPS, multipleDrops);
        return sword;
    }

    private static List<String> kill(EntityType<?> type, ItemStack weapon, boolean byPlayer) {
        ServerLevel level = newLevel();
        ServerPlayer player = newPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        LivingEntity mob = (LivingEntity) type.create(level);
        level.addFreshEntity(mob);
        // With one health point left, any hit kills the mob, so the drops appear at once.
        mob.setHealth(1);
        // The non-player branch kills with generic damage, so the kill is not credited to the
        // player and the held sword's enchantments must not change the loot.
        if (byPlayer) player.attack(mob); else mob.hurt(level.damageSources().generic(), 5);
        return drops(level);
    }

    private static List<String> mineIronOre(ItemStack tool) {
        ServerLevel level = newLevel();
        ServerPlayer player = newPlayer(level);
        BlockState ore = Blocks.IRON_ORE.defaultBlockState();
        level.setBlock(POS, ore, 3);
        if (tool == null) {
            level.destroyBlock(POS, true);
        } else {
            player.setItemInHand(InteractionHand.MAIN_HAND, tool);
            // The block is removed without drops first, then playerDestroy rolls the ore's loot
            // with the tool, as a player's break would, with no block entity.
            level.removeBlock(POS, false);
            ore.getBlock().playerDestroy(level, player, POS, ore, null, tool);
        }
        return drops(level);
    }

    private static ItemStack pickaxe(boolean silkTouch) {
        ItemStack pickaxe = enchanted(ModItems.STEEL_PICKAXE.toStack(), MULTIPLE_DROPS, 5);
        return silkTouch ? enchanted(pickaxe, Enchantments.SILK_TOUCH, 1) : pickaxe;
    }

    @Test
    void butcheryMultipliesTaggedMobAndSplitsStacks() {
        // Butchery 128 on a cow yields 65 of each item. That count comes out as a full stack of 64
        // plus a stack of 1.
        assertEquals(List.of("64 minecraft:beef", "1 minecraft:beef", "64 minecraft:leather", "1 minecraft:leather"),
                kill(EntityType.COW, sword(128, 0), true));
    }

    @Test
    void multipleDropsMultipliesOreAndMobDrops() {
        // Multiple Drops 5 turns a single raw iron or rotten flesh into 2. On a cow, Butchery 2
        // plus Multiple Drops 5 gives 4 beef and 4 leather.
        assertEquals(List.of("2 minecraft:raw_iron"), mineIronOre(pickaxe(false)));
        assertEquals(List.of("2 minecraft:rotten_flesh"), kill(EntityType.ZOMBIE, sword(0, 5), true));
        assertEquals(List.of("4 minecraft:beef", "4 minecraft:leather"), kill(EntityType.COW, sword(2, 5), true));
    }

    @Test
    void branchesLeaveLootUnchanged() {
        // Each of these gives one unmodified item per drop: a zombie hit with Butchery alone, a
        // cow hit with no enchantment, a kill not made by the player, a Silk Touch pickaxe, and a
        // tool-less destroyBlock.
        assertEquals(List.of("1 minecraft:rotten_flesh"), kill(EntityType.ZOMBIE, sword(2, 0), true));
        List<String> cow = List.of("1 minecraft:beef", "1 minecraft:leather");
        assertEquals(cow, kill(EntityType.COW, sword(0, 0), true));
        assertEquals(cow, kill(EntityType.COW, sword(2, 5), false));
        assertEquals(List.of("1 minecraft:iron_ore"), mineIronOre(pickaxe(true)));
        assertEquals(List.of("1 minecraft:raw_iron"), mineIronOre(null));
    }
}
