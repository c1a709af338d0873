/*
 * Chain-mines a column of falling, shovel-mineable blocks stacked above a position as an
 * enchantment entity effect. apply requires a non-crouching player and a falling block at the
 * position. It then passes a block budget of level times number to chainMine. chainMine walks
 * straight up and breaks each block through playerDestroy, charging one durability per block.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * number is the count of blocks allowed per enchantment level. The codec uses 3 when the field is
 * absent.
 */
public record SandDiggerEnchantEffect(int number) implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position) {
        if (!(entity instanceof Player player)) {
            return;
        }
        BlockState state = level.getBlockState(BlockPos.containing(position));
        if (!(state.getBlock() instanceof FallingBlock)) {
            return;
        }
        if (player.isCrouching()) {
            return;
        }
        // For example, level 2 with the default number 3 allows up to 6 blocks. chainMine caps the
        // product at 128.
        int max = enchantmentLevel * number;
        chainMine(level, player, BlockPos.containing(position), max, item.itemStack(), item.onBreak());
    }

    public static final MapCodec<SandDiggerEnchantEffect> CODEC = RecordCodecBuilder.mapCodec(it ->
            it.group(
                    Codec.INT.optionalFieldOf("number", 3).forGetter(SandDiggerEnchantEffect::number)
            ).apply(it, SandDiggerEnchantEffect::new));

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }

    private static void chainMine(ServerLevel level, Player player, BlockPos sourceBlock, int max, ItemStack tool, Consumer<Item> onBreak) {
        //加上限防无限循环
        int maxVerticalSteps = Math.min(max, 128);
        //初始化可变位置
        BlockPos.MutableBlockPos currentPos = sourceBlock.mutable();
        // The walk starts one block above the source, so the source block itself is not removed
        // here.
        for (int i = 1; i <= maxVerticalSteps; i++) {
            // 向上移动一格（y + 1）
            currentPos.move(Direction.UP);
            // 获取当前方块状态
            BlockState blockState = level.getBlockState(currentPos);
            // The block entity is read before removal, because playerDestroy receives it after the
            // block is gone.
            BlockEntity blockEntity = level.getBlockEntity(currentPos);
            // 遇到非下落类或不可用铲挖掘的方块时提前终止
            if (!(blockState.getBlock() instanceof FallingBlock) || !blockState.is(BlockTags.MINEABLE_WITH_SHOVEL)) {
                break;
            }
            // 移除方块
            level.removeBlock(currentPos, false);
            blockState.getBlock().playerDestroy(level, player, currentPos, blockState, blockEntity, tool);
            tool.hurtAndBreak(1, level, player, onBreak);
            if (tool.isEmpty()) break;
        }
    }
}
