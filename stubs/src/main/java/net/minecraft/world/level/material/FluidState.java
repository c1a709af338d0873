// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }

    public Fluid getType() { return type; }
    public boolean isEmpty() { return type == Fluids.EMPTY; }
    public boolean isSource() { return type.isSource(this); }

    public BlockState createLegacyBlock() {
        // Always water here, level 0 or 1; Minecraft converts per fluid.
        return isEmpty() ? Blocks.AIR.defaultBlockState() : Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, isSource() ? 0 : 1);
    }
}
