// Stand-in for AnvilCraft's IMultipleMaterial.
package dev.dubhe.anvilcraft.api.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface IMultipleMaterial {
    Component getInputTooltip(ItemStack template, List<ItemStack> inputs);

    List<ResourceLocation> getEmptySlotTextures(ItemStack template, int id, List<ItemStack> inputs);
}
