// Stand-in for AnvilCraft's ModItemGroups.
package dev.dubhe.anvilcraft.init.item;

import dev.dubhe.anvilcraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public class ModItemGroups {
    public static final DeferredRegister<CreativeModeTab> ITEM_GROUPS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, AnvilCraft.MOD_ID);
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ANVILCRAFT_ITEMS = ITEM_GROUPS.register("items", () -> CreativeModeTab.builder()
        .title(Component.translatable("itemGroup.anvilcraft.items"))
        .icon(() -> ModItems.MAGNET_INGOT.get().getDefaultInstance())
        .displayItems((parameters, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
        .build());
}
