/*
 * Client-side setup run by the mod loader: it registers a config screen factory on the mod
 * container and, on the mod event bus, binds the gauntlet tooltip component to the renderer that
 * draws it.
 */
package com.braverel.anvilcraftalloyextension;

import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;
import com.braverel.anvilcraftalloyextension.some_else.TotemGauntletTooltipRender;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * With dist set to CLIENT the loader builds this class only on a physical client, so the GUI
 * classes it refers to are not loaded on a dedicated server.
 */
@Mod(value = AnvilCraftAlloyExtension.MODID, dist = Dist.CLIENT)
public class AnvilCraftAlloyExtensionClient {
    public AnvilCraftAlloyExtensionClient(ModContainer container, IEventBus bus) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Draws the totems a gauntlet holds in its tooltip.
        bus.addListener((RegisterClientTooltipComponentFactoriesEvent event) ->
                event.register(TotemGauntletComponent.class, TotemGauntletTooltipRender::new));
    }
}
