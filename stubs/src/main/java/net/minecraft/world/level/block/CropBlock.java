// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    /**
     * There is no random growth or farmland survival check here, unlike Minecraft, so only
     * bonemeal raises AGE.
     */
    public CropBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(AGE, 0)); }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }

    public int getMaxAge() { return 7; }

    @Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return state.getValue(AGE) < getMaxAge(); }

    @Override public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(AGE, Math.min(state.getValue(AGE) + 2 + random.nextInt(4), getMaxAge())), 2);
    }
}
