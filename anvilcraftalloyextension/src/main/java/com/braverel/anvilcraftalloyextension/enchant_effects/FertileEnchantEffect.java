/*
 * Applies bone meal around a player's target as an enchantment entity effect. Each application
 * passes a random check, then fertilizes a square that the same tool's TILLAGE level widens. Every
 * successful fertilization costs the tool one durability point.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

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
    public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse enchantedItemInUse, Entity entity, Vec3 origin) {
        // Only players trigger the effect. Other entities are ignored.
        if (!(entity instanceof Player player)) return;
        RandomSource randomsource = serverLevel.getRandom();
        // The success chance is level × 0.34. Level 1 gives 34% and level 2 gives 68%. Level 3
        // gives 1.02, which always passes because nextFloat() is below 1.
        if (randomsource.nextFloat() > (level * 0.34F)) return;
        BlockPos basePos = BlockPos.containing(origin);
        // While the player is crouching, no bone meal is applied.
        if(!player.isCrouching()) {
            // The TILLAGE level is the square's radius. At level 0 only the origin block is
            // covered, and at level 1 a 3×3 area is covered.
            int tillage = enchantedItemInUse.itemStack()
                    .getEnchantmentLevel(serverLevel.registryAccess().holderOrThrow(ModEnchantments.TILLAGE));
            BlockPos minPos = basePos.offset(-tillage, 0, -tillage);
            BlockPos maxPos = basePos.offset(tillage, 0, tillage);
            for (BlockPos pos : BlockPos.betweenClosed(minPos, maxPos)) {
                // A fresh stack is created for each position because a successful applyBonemeal
                // shrinks the stack it is given.
                ItemStack itemStack = new ItemStack(Items.BONE_MEAL);
                if (BoneMealItem.applyBonemeal(itemStack, serverLevel, pos, player)) {
                    // The growth particles and sound play only where the bone meal actually took
                    // effect.
                    serverLevel.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, pos, 15);
                    ItemStack tool = enchantedItemInUse.itemStack();
                    tool.hurtAndBreak(1, serverLevel, player, enchantedItemInUse.onBreak());
                    // Once the tool has broken, the remaining positions are skipped.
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
