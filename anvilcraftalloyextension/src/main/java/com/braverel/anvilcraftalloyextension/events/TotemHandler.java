/*
 * Hooks the totem gauntlet into AnvilCraft's totem system during common setup. It pairs the item
 * with a new TotemGauntletHandler instance that the totem manager uses for that item.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModItems;
import com.braverel.anvilcraftalloyextension.some_else.TotemGauntletHandler;

import dev.dubhe.anvilcraft.api.totem.TotemManager;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@SuppressWarnings("removal")
@EventBusSubscriber(modid = "anvilcraft_alloyextension", bus = EventBusSubscriber.Bus.MOD)
public class TotemHandler {

    @SubscribeEvent
    private static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the registration to the main thread after parallel mod setup, because
        // the manager is a shared singleton.
        event.enqueueWork(() -> {
            TotemManager.INSTANCE.registerTotem(
                    ModItems.TOTEM_GAUNTLET.get(),
                    new TotemGauntletHandler()
            );
        });
    }

}
