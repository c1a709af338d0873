/*
 * Tills a square of blocks around the targeted block as a hoe-like enchantment entity effect. The
 * method first confirms that the origin block can be tilled, and stops there if the same tool has
 * the FERTILE enchantment. Otherwise it tills every tillable block within a radius equal to the
 * level, unless the player is crouching. Each use that gets past these checks costs one durability
 * point, however many blocks are changed.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;

public class TillageEnchantEffect implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse enchantedItemInUse, Entity entity, Vec3 origin) {
        if (!(entity instanceof Player player)) return;
        BlockPos basePos = BlockPos.containing(origin);
        // A synthetic use-on context is built that aims at the top face of the origin block's
        // centre. This is the hit that the hoe-till ability check is evaluated against.
        UseOnContext context = new UseOnContext(serverLevel, player, player.getUsedItemHand(), enchantedItemInUse.itemStack(),
                new BlockHitResult(Vec3.atCenterOf(basePos), Direction.UP, basePos, false));
        BlockState blockState = serverLevel.getBlockState(basePos)
                .getToolModifiedState(context, ItemAbilities.HOE_TILL, false);
        // A null state means the origin block cannot be tilled. In that case nothing is changed
        // and no durability is spent.
        if (blockState == null) return;
        int fertileLevel = enchantedItemInUse.itemStack()
                .getEnchantmentLevel(serverLevel.registryAccess().holderOrThrow(ModEnchantments.FERTILE));
        // A tool that also has FERTILE skips tilling and the durability charge entirely.
        if (fertileLevel > 0) return;
        // Crouching skips the area tilling, but the method still falls through to the durability
        // charge below.
        if(!player.isCrouching()) {
            // The level is the radius, so level 1 covers a 3×3 square of 9 blocks, including the
            // origin.
            BlockPos minPos = basePos.offset(-level, 0, -level);
            BlockPos maxPos = basePos.offset(level, 0, level);
            for (BlockPos pos : BlockPos.betweenClosed(minPos, maxPos)) {
                // Each position gets its own context so that the till check and the state change
                // target that exact block.
                context = new UseOnContext(serverLevel, player, player.getUsedItemHand(), enchantedItemInUse.itemStack(),
                        new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
                blockState = serverLevel.getBlockState(pos)
                        .getToolModifiedState(context, ItemAbilities.HOE_TILL, false);
                if (blockState != null) {
                    // Only positions that yield a tilled state are changed, and other blocks in
                    // the square are left as they are.
                    HoeItem.changeIntoState(blockState).accept(context);
                }
            }
        }
        ItemStack tool = enchantedItemInUse.itemStack();
        // Durability is charged once per use, not once per tilled block.
        tool.hurtAndBreak(1, serverLevel, player, enchantedItemInUse.onBreak());
    }

    public static final MapCodec<TillageEnchantEffect> CODEC = MapCodec.unit(TillageEnchantEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
