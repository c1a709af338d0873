/*
 * Defines a configurable variant of AnvilCraft's DragonRodItem whose durability, enchantability
 * and repair material come from the constructor; the item is single-stack and uncommon. Its
 * tooltip reuses AnvilCraft's dragon rod translation keys. While Shift is held it shows the
 * detailed line; otherwise it shows a press-shift hint followed by the short line.
 */
package com.braverel.anvilcraftalloyextension.items;

import dev.dubhe.anvilcraft.item.DragonRodItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;

public class SimpleDragonRodItem extends DragonRodItem {

    /**
     * Package-private and not final, and read on every repair check.
     */
    ItemLike repairItem;

    public SimpleDragonRodItem(ItemLike repairItem, int durability, int enchantValue) {
        super(new Properties().stacksTo(1).durability(durability).rarity(Rarity.UNCOMMON), enchantValue);
        this.repairItem = repairItem;
    }

    @Override
    public boolean isValidRepairItem(ItemStack repairTarget, ItemStack repairIngredients) {
        // Matches on item only, so a stack of the repair item passes regardless of its components.
        return repairIngredients.is(repairItem.asItem());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> components, TooltipFlag flag) {
        // Shift state is read from the tooltip flag, so the text switches as the key is pressed
        // and released.
        if (flag.hasShiftDown()) {
            components.add(Component.translatable("tooltip.anvilcraft.item.dragon_rod.shift")
              .withStyle(ChatFormatting.GRAY));
        } else {
            components.add(
              Component.translatable("tooltip.anvilcraft.press_key", Component.literal("[shift]").withStyle(ChatFormatting.WHITE))
                .withStyle(ChatFormatting.DARK_GRAY)
            );
            components.add(Component.translatable("tooltip.anvilcraft.item.dragon_rod").withStyle(ChatFormatting.GRAY));
        }
    }
}
