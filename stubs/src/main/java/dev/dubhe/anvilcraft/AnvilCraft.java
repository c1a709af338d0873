// Stand-in for AnvilCraft's AnvilCraft.
package dev.dubhe.anvilcraft;

import dev.dubhe.anvilcraft.api.totem.*;
import dev.dubhe.anvilcraft.api.totem.handler.*;
import dev.dubhe.anvilcraft.init.*;
import dev.dubhe.anvilcraft.init.block.*;
import dev.dubhe.anvilcraft.init.entity.*;
import dev.dubhe.anvilcraft.init.item.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.*;

public class AnvilCraft {
    public static final String MOD_ID = "anvilcraft";

    public static ResourceLocation of(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static void register(IEventBus modBus) {
        // Loading ModRegistries puts its static registries into BuiltInRegistries.REGISTRY.
        ModRegistries.AMULET_REGISTRY.size();
        ModComponents.DATA_COMPONENTS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModItemGroups.ITEM_GROUPS.register(modBus);
        ModVillagers.VILLAGER_PROFESSIONS.register(modBus);
        modBus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(
            () -> TotemManager.INSTANCE.registerTotem(ModItems.AMULET_BOX.get(), new AmuletBoxHandler())));
    }
}
