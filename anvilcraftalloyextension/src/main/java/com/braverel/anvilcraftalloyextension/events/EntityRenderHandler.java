/*
 * Registers a client-only renderer for the pearl projectile on the mod bus. ThrownItemRenderer
 * draws the projectile as a flat sprite of the item it carries, so players see the pearl item's
 * texture in flight.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.register.ModEntitys;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension",bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntityRenderHandler {

    @SubscribeEvent
    public static void rendererRegister(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(
                ModEntitys.PEARL_PROJECTILE.get(),
                ThrownItemRenderer::new
        );
    }
}
