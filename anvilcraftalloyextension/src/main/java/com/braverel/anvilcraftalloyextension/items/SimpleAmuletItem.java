/*
 * Defines a single-stack amulet item whose amulet key and weight are set as AnvilCraft data
 * components on its default properties, so each new stack carries them. Its tooltip comes from the
 * mod's addTooltip helper, called with null as the extra argument.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;

import dev.dubhe.anvilcraft.init.item.ModComponents;
import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class SimpleAmuletItem extends Item {

    public SimpleAmuletItem(ResourceKey<IAmulet> amulet, int weight) {
        super(new Properties().stacksTo(1)
          .component(ModComponents.AMULET, amulet)
          .component(ModComponents.AMULET_WEIGHT, weight));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> components, TooltipFlag tooltipFlag) {
        AnvilCraftAlloyExtension.addTooltip(stack, components, null);
    }

}
