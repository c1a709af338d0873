/*
 * Registers, on the mod bus, the item-handler block capability for the expansion barrel block
 * entity. Anything that queries Capabilities.ItemHandler.BLOCK at that block then gets the
 * entity's own handler, and the side argument is ignored.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModBlockEntity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension",bus = EventBusSubscriber.Bus.MOD)
public class CapabilitiesEventListener {
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Exposes the barrel's item handler on every side.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntity.EXPANSION_BARREL_BLOCK_ENTITY.get(),
                (blockEntity,side) -> blockEntity.getItemHandler());
    }
}
