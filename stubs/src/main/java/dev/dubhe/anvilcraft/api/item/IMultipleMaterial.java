// Stand-in for AnvilCraft's IMultipleMaterial.
package dev.dubhe.anvilcraft.api.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IMultipleMaterial {
    Component getInputTooltip(ItemStack template, List<ItemStack> inputs);

    List<ResourceLocation> getEmptySlotTextures(ItemStack template, int id, List<ItemStack> inputs);
}
