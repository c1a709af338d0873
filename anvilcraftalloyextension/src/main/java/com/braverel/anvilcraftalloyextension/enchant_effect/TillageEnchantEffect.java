/*
 * Tills soil around a position as a hoe enchantment effect. apply first checks that the centre
 * block can be tilled. It stops if the item also has Fertile, which uses this enchantment's level
 * as its own radius. Otherwise, unless the player is crouching, it tills every tillable block in a
 * flat square whose radius equals the level. The tool then loses one point of durability, however
 * many blocks changed.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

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
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position) {
        // 不为玩家会滚
        if (!(entity instanceof Player player)) {
            return;
        }
        BlockPos pos = BlockPos.containing(position);
        UseOnContext context = new UseOnContext(level, player, player.getUsedItemHand(), item.itemStack(), new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        // This result only checks that the centre can be tilled. The loop recomputes the state for
        // every block, including the centre.
        BlockState toolModifiedState = level.getBlockState(pos).getToolModifiedState(context, ItemAbilities.HOE_TILL, false);
        // 若无法耕种则返回
        if (toolModifiedState == null) {
            return;
        }
        // 若附魔了沃土则返回
        int fertileLevel = item.itemStack().getEnchantmentLevel(level.registryAccess().holderOrThrow(ModEnchantments.FERTILE));
        // Returning here also skips the durability cost at the end.
        if (fertileLevel > 0) {
            return;
        }
        if (!player.isCrouching()) {
            // 遍历附近的方块
            BlockPos minPos = pos.offset(-enchantmentLevel, 0, -enchantmentLevel);
            // Level 1 covers 3 x 3 = 9 blocks and level 2 covers 5 x 5 = 25, all at the centre's y
            // level.
            BlockPos maxPos = pos.offset(enchantmentLevel, 0, enchantmentLevel);
            for (BlockPos targetPos : BlockPos.betweenClosed(minPos, maxPos)) {
                context = new UseOnContext(level, player, player.getUsedItemHand(), item.itemStack(),
                        new BlockHitResult(Vec3.atCenterOf(targetPos), Direction.UP, targetPos, false));
                toolModifiedState = level.getBlockState(targetPos).getToolModifiedState(context, ItemAbilities.HOE_TILL, false);
                // 在可以耕地的条件下耕地
                if (toolModifiedState != null) HoeItem.changeIntoState(toolModifiedState).accept(context);
            }
        }
        // 耕地后工具耐久会-1
        ItemStack tool = item.itemStack();
        tool.hurtAndBreak(1, level, player, item.onBreak());
    }

    public static final MapCodec<TillageEnchantEffect> CODEC = MapCodec.unit(TillageEnchantEffect::new);

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }

}
