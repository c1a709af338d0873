// Stand-in for Minecraft's SignalGetter.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface SignalGetter extends BlockGetter {
    /**
     * Power conducted through solid blocks is skipped here, unlike Minecraft.
     */
    default int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }

    default boolean hasNeighborSignal(BlockPos pos) {
        for (Direction d : Direction.values()) if (getSignal(pos.relative(d), d) > 0) return true;
        return false;
    }
}
