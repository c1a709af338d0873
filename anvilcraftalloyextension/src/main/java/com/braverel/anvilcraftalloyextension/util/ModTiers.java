/*
 * Tool tiers for five alloy materials, each a CustomTier that returns fixed durability, mining
 * speed, attack bonus, enchantability, the block tag it cannot harvest for drops, and a repair
 * ingredient. The repair ingredient sits behind a Supplier lambda, so the ModItems field is read
 * only when getRepairIngredient is called and not when this class loads. PURPLE_GOLD has the same
 * numbers as ROSE_GOLD but is its own instance with a different repair item.
 */
package com.braverel.anvilcraftalloyextension.util;

import com.braverel.anvilcraftalloyextension.register.ModItems;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Holds only static tier constants. Each tier is created once when the class initialises and is
 * shared by everything that refers to it.
 */
public class ModTiers {
    // 玫瑰金
    public static final Tier ROSE_GOLD = new CustomTier(150, 12.0F, 1.0F, 22,
            BlockTags.INCORRECT_FOR_STONE_TOOL, () -> Ingredient.of(ModItems.ROSE_GOLD_INGOT));

    // 蓝金
    public static final Tier BLUE_GOLD = new CustomTier(240, 12.0F, 2.0F, 20,
            BlockTags.INCORRECT_FOR_IRON_TOOL, () -> Ingredient.of(ModItems.BLUE_GOLD_INGOT));

    // 琥珀金，强度偏低，但附魔值巨大
    public static final Tier ELECTRUM = new CustomTier(70, 14.0F, 0.0F, 27,
            BlockTags.INCORRECT_FOR_WOODEN_TOOL, () -> Ingredient.of(ModItems.ELECTRUM_INGOT));

    // 紫金，属性与玫瑰金相同
    public static final Tier PURPLE_GOLD = new CustomTier(150, 12.0F, 1.0F, 22,
            BlockTags.INCORRECT_FOR_STONE_TOOL, () -> Ingredient.of(ModItems.PURPLE_GOLD_INGOT));

    // 精钢
    public static final Tier STEEL = new CustomTier(1200, 7.0F, 2.5F, 12,
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, () -> Ingredient.of(ModItems.STEEL_INGOT));

    /**
     * Keeps the values exactly as passed in, with no range checks, so a zero or negative value is
     * returned unchanged.
     */
    public static class CustomTier implements Tier {
        private final int uses;
        private final float speed;
        private final float damage;
        private final TagKey<Block> incorrectBlocksForDrops;
        private final int enchantment;
        private final Supplier<Ingredient> repairMaterial;

        /**
         * The arguments come in the order uses, speed, damage, enchantment, then the tag, which
         * differs from the field order. ELECTRUM, for example, reads as 70 uses, 14.0 speed, 0.0
         * bonus and enchantability 27 with the wooden-tool tag.
         */
        public CustomTier(int uses, float speed, float damage,
                          int enchantment, TagKey<Block> incorrectBlocksForDrops,
                          Supplier<Ingredient> repairMaterial) {
            this.uses = uses;
            this.speed = speed;
            this.damage = damage;
            this.incorrectBlocksForDrops = incorrectBlocksForDrops;
            this.enchantment = enchantment;
            this.repairMaterial = repairMaterial;
        }

        @Override
        public int getUses() {
            return uses;
        }

        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public float getAttackDamageBonus() {
            return damage;
        }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            return incorrectBlocksForDrops;
        }

        @Override
        public int getEnchantmentValue() {
            return enchantment;
        }

        @Override
        public Ingredient getRepairIngredient() {
            // The supplier runs on every call, so each call builds a new Ingredient from the
            // current registry item.
            return repairMaterial.get();
        }
    }
}
