// Stand-in for Minecraft's EnchantedItemInUse.
package net.minecraft.world.item.enchantment;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public record EnchantedItemInUse(ItemStack itemStack, EquipmentSlot inSlot, LivingEntity owner, Consumer<Item> onBreak) {
    /**
     * Breaking does nothing; the game notifies the owner.
     */
    public EnchantedItemInUse(ItemStack itemStack, EquipmentSlot inSlot, LivingEntity owner) { this(itemStack, inSlot, owner, item -> {}); }
}
