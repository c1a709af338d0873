// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.loot.*;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(ctx -> List.of());
    private final Function<LootContext, List<ItemStack>> entries;

    public LootTable(Function<LootContext, List<ItemStack>> entries) { this.entries = entries; }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        LootContext context = new LootContext(params);
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
        // This stub does not split oversized stacks as Minecraft does.
        for (ItemStack stack : entries.apply(context)) if (!stack.isEmpty()) items.add(stack.copy());
        return LootModifierManager.apply(items, context);
    }
}
