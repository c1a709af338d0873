/*
 * Registers a bundled client resource pack from the mod's resourcepacks/squareful_alloyextension
 * folder. Its title comes from a translation key, and a small decorator gives it a gray source
 * label in the pack list.
 */
package com.braverel.anvilcraftalloyextension.events;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = "anvilcraft_alloyextension", bus = EventBusSubscriber.Bus.MOD)
public class ResourcePackHandler {

    @SubscribeEvent
    public static void packSetup(@NotNull AddPackFindersEvent event){
        event.addPackFinders(
                ResourceLocation.fromNamespaceAndPath("anvilcraft_alloyextension","resourcepacks/squareful_alloyextension"),
                PackType.CLIENT_RESOURCES,
                Component.translatable("pack.anvilcraft_alloyextension.title"),
                PackSource.create(decorateWithSource("pack.anvilcraft_alloyextension"),false),
                false,
                Pack.Position.TOP);
    }
    @NotNull
    private static UnaryOperator<Component> decorateWithSource(String key) {
        Component component = Component.translatable(key);
        // pack.nameAndSource formats the pack's name together with the translated source text,
        // shown in gray.
        return name -> Component.translatable("pack.nameAndSource", name, component).withStyle(ChatFormatting.GRAY);
    }
}
