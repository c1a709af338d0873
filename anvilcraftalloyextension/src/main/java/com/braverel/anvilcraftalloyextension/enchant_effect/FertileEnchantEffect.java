/*
 * Applies bone meal around a position when a player uses an item carrying this enchantment, with a
 * chance that grows with the enchantment level. The area is a flat square centred on the position,
 * and its radius is the Tillage level on the same item. Each successful fertilisation costs one
 * point of durability. The codec has no fields, so every instance behaves the same.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.phys.Vec3;

public class FertileEnchantEffect implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position) {
        // 不为玩家会滚
        if (!(entity instanceof Player player)) {
            return;
        }
        // 附魔等级越高越容易触发
        RandomSource random = level.getRandom();
        // nextFloat returns a value in [0, 1), so level 1 succeeds about 34% of the time and level
        // 2 about 68%. Level 3 or higher (1.02 and up) succeeds every time.
        if (random.nextFloat() > enchantmentLevel * 0.34f) {
            return;
        }
        BlockPos pos = BlockPos.containing(position);
        if (!player.isCrouching()) {
            // Without Tillage the radius is 0 and only the centre block is tried. With Tillage 2
            // the square spans 5 x 5 = 25 blocks on the same y level.
            int radius = item.itemStack().getEnchantmentLevel(level.registryAccess().holderOrThrow(ModEnchantments.TILLAGE));
            // 遍历附近的方块
            BlockPos minPos = pos.offset(-radius, 0, -radius);
            BlockPos maxPos = pos.offset(radius, 0, radius);
            for (BlockPos targetPos : BlockPos.betweenClosed(minPos, maxPos)) {
                // A fresh single bone meal is created for each block, because applyBonemeal
                // consumes from the stack it is given.
                ItemStack bonemeal = new ItemStack(Items.BONE_MEAL);
                // 尝试使用骨粉
                if (BoneMealItem.applyBonemeal(bonemeal, level, targetPos, player)) {
                    level.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, targetPos, 15);
                    ItemStack tool = item.itemStack();
                    tool.hurtAndBreak(1, level, player, item.onBreak());
                    // Stops once the tool has broken and its stack is empty.
                    if (tool.isEmpty()) break;
                }
            }
        }
    }

    public static final MapCodec<FertileEnchantEffect> CODEC = MapCodec.unit(FertileEnchantEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }

}
