// Stand-in for Minecraft's BuddingAmethystBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class BuddingAmethystBlock extends Block {
    /**
     * This block never grows clusters here, unlike Minecraft.
     */
    public BuddingAmethystBlock(Properties properties) { super(properties); }

    public static boolean canClusterGrowAtState(BlockState state) { return state.isAir() || state.is(Blocks.WATER) && state.getFluidState().isSource(); }
}
