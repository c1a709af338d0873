/*
 * Defines a block item whose tooltip comes either from its own stack or from the steel block item,
 * chosen by the newTip flag given at construction. Both paths go through the mod's addTooltip
 * helper with null as the extra argument.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

public class SimpleSteelBlockLikeItem extends BlockItem {

    /**
     * Boxed flag that is unboxed in appendHoverText, so it must not be null.
     */
    Boolean newTip;

    public SimpleSteelBlockLikeItem(Block block, Boolean newTip) {
        super(block, new Item.Properties());
        this.newTip = newTip;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> components, TooltipFlag flag) {
        if (newTip) {
            AnvilCraftAlloyExtension.addTooltip(stack, components, null);
        } else {
            // Builds a fresh steel block stack on each call, so the lines added are the steel
            // block's rather than this item's own.
            AnvilCraftAlloyExtension.addTooltip(ModBlocks.STEEL_BLOCK_ITEM.toStack(), components, null);
        }
    }

}
