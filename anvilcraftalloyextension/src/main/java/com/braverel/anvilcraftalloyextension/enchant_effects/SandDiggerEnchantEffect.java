/*
 * Chain-mines a column of gravity-affected blocks above the block a player targets, as a
 * configurable enchantment entity effect. apply checks the player, the block type and the crouch
 * state, then derives a block limit from the enchantment level and the number field. chainMine
 * walks upward from the source block, breaking blocks and spending durability until one of several
 * limits is reached.
 */
package com.braverel.anvilcraftalloyextension.enchant_effects;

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

public record SandDiggerEnchantEffect(int number) implements EnchantmentEntityEffect {
    @Override
    public void apply(ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse enchantedItemInUse, Entity entity, Vec3 origin) {
        if (!(entity instanceof Player player)) return;
        // The effect starts only when the block at the origin is a FallingBlock.
        if (!(serverLevel.getBlockState(BlockPos.containing(origin)).getBlock() instanceof FallingBlock)) return;
        if (player.isCrouching()) return;

        // With the default number of 3, level 2 allows up to 6 blocks above the source.
        int max  = enchantmentLevel*number;

        chainMine(serverLevel, player, BlockPos.containing(origin), max, enchantedItemInUse.itemStack(), enchantedItemInUse.onBreak());
    }

    /**
     * The codec reads number as an optional field, so data that omits it gets 3.
     */
    public static final MapCodec<SandDiggerEnchantEffect> CODEC = RecordCodecBuilder.mapCodec(
            (i) -> i.group(
                            Codec.INT.optionalFieldOf("number", 3).forGetter(SandDiggerEnchantEffect::number)
                    )
                    .apply(i, SandDiggerEnchantEffect::new)
    );

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }

    private static void chainMine(ServerLevel serverLevel, Player player, BlockPos sourceBlock, int max, ItemStack tool, Consumer<Item> onBreak) {
        // The column is capped at 128 blocks, whatever the level or number works out to.
        int maxVerticalSteps = Math.min(max, 128);

        BlockPos.MutableBlockPos currentPos = sourceBlock.mutable();
        // The loop starts one block above the source, so the source block itself is never removed
        // here.
        for (int i = 1; i <= maxVerticalSteps; i++) {
            currentPos.move(Direction.UP);
            BlockState blockState = serverLevel.getBlockState(currentPos);
            // The block entity is read before removal so that playerDestroy still receives it
            // afterwards.
            BlockEntity blockEntity = serverLevel.getBlockEntity(currentPos);

            // The climb stops at the first block that is either not a FallingBlock or not tagged
            // as mineable with a shovel.
            if (!(blockState.getBlock() instanceof FallingBlock) || !blockState.is(BlockTags.MINEABLE_WITH_SHOVEL)) {
                break;
            }

            // The block is removed first, and then playerDestroy runs the player-side breaking
            // logic with the tool, which covers drops.
            serverLevel.removeBlock(currentPos, false);
            blockState.getBlock().playerDestroy(serverLevel, player, currentPos, blockState, blockEntity, tool);
            // One durability point is charged per block, so a breaking tool ends the column
            // through onBreak.
            tool.hurtAndBreak(1, serverLevel, player, onBreak);
            if (tool.isEmpty()) break;
        }
    }
}
