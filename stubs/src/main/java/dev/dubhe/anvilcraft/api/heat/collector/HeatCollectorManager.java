// Stand-in for AnvilCraft's HeatCollectorManager.
package dev.dubhe.anvilcraft.api.heat.collector;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.level.block.state.BlockState;

public class HeatCollectorManager {
    private static final List<HeatSourceEntry> ENTRIES = new ArrayList<>();

    public static void registerEntry(HeatSourceEntry entry) {
        ENTRIES.add(entry);
    }

    public static @Nullable HeatSourceEntry getEntry(BlockState state) {
        for (HeatSourceEntry entry : ENTRIES) if (entry.accepts(state)) return entry;
        return null;
    }
}
