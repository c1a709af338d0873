// Stand-in for AnvilCraft's HeatSourceEntry.
package dev.dubhe.anvilcraft.api.heat.collector;

import java.util.function.*;
import net.minecraft.world.level.block.state.*;

public record HeatSourceEntry(int heat, Predicate<BlockState> test, UnaryOperator<BlockState> toDisable) {
    public static HeatSourceEntry predicate(int heat, Predicate<BlockState> test, UnaryOperator<BlockState> toDisable) {
        return new HeatSourceEntry(heat, test, toDisable);
    }

    public boolean accepts(BlockState state) { return test.test(state); }

    public BlockState disable(BlockState state) { return toDisable.apply(state); }
}
