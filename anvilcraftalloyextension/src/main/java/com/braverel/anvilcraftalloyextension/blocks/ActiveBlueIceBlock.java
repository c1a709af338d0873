/*
 * Acts as a transient block: when placed, it can freeze adjacent still water, and it then turns
 * itself into ordinary blue ice.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import com.braverel.anvilcraftalloyextension.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ActiveBlueIceBlock extends Block {
    public ActiveBlueIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Freezing depends on the config flag, but the swap to blue ice at the end runs either way.
     * This block is replaced even when freezing is turned off.
     */
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // 检查配置文件是否启用了铁砧蓝冰效果
        if (Config.ANVIL_HIT_BLUE_ICE.get()) {
            // 检查除上方以外五个面的方块
            Direction[] directions = { Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.DOWN };
            // Only source blocks freeze, so flowing water is skipped. The block above is not
            // checked because UP is absent from the array.
            for (Direction direction : directions) {
                BlockPos blockpos = pos.relative(direction);
                BlockState blockstate = level.getBlockState(blockpos);
                // 若方块是水
                if (blockstate.is(Blocks.WATER) && blockstate.getFluidState().isSource()) {
                    // 则将水转化为冰
                    level.setBlock(blockpos, Blocks.ICE.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
        // 将自身转化为蓝冰
        level.setBlock(pos, Blocks.BLUE_ICE.defaultBlockState(), Block.UPDATE_ALL);
    }
}
