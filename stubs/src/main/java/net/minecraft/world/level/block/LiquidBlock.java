// Stand-in for Minecraft's LiquidBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    protected final Fluid fluid;

    public LiquidBlock(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; registerDefaultState(defaultBlockState().setValue(LEVEL, 0)); }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }

    /**
     * Any non-zero LEVEL always gives plain flowing water, not this fluid's state for that level.
     */
    @Override protected FluidState getFluidState(BlockState state) { return state.getValue(LEVEL) == 0 ? fluid.defaultFluidState() : Fluids.FLOWING_WATER.defaultFluidState(); }
}
