// Stand-in for AnvilCraft's HeatCollectorManager.
package dev.dubhe.anvilcraft.api.heat.collector;

import java.util.*;
import javax.annotation.*;
import net.minecraft.world.level.block.state.*;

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
