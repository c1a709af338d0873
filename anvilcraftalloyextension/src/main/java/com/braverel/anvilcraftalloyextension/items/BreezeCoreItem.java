/*
 * Defines a rare item that works out which of BREEZE_BOW and BREEZE_CROSSBOW is still wanted,
 * based on the inputs already supplied. getInputTooltip and getEmptySlotTextures both scan the
 * inputs in order and stop at the first stack that is either weapon, answering with the other one.
 * With neither weapon present, they name or show both. The texture locations are resolved once per
 * instance in field initializers, while the two weapon items are looked up from ModItems on every
 * call.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.register.ModItems;

import dev.dubhe.anvilcraft.AnvilCraft;
import dev.dubhe.anvilcraft.api.item.IMultipleMaterial;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;

public class BreezeCoreItem extends Item implements IMultipleMaterial {
    public BreezeCoreItem() {
        super(new Properties().rarity(Rarity.RARE));
    }

    /**
     * Empty-slot texture for the bow, returned when a BREEZE_CROSSBOW stack is found first or when
     * neither weapon is present.
     */
    private final ResourceLocation TEXTURES1 =
            Objects.requireNonNull(AnvilCraftAlloyExtension.path("item/empty_slot_bow"));

    /**
     * Empty-slot texture for the crossbow, returned when a BREEZE_BOW stack is found first or when
     * neither weapon is present.
     */
    private final ResourceLocation TEXTURES2 =
            Objects.requireNonNull(AnvilCraftAlloyExtension.path("item/empty_slot_crossbow"));

    private final ResourceLocation TEXTURE = Objects.requireNonNull(AnvilCraft.of("item/empty_slot_block"));

    /**
     * The template is ignored. Example: inputs [dirt, BREEZE_CROSSBOW] skip dirt, match ITEM2 and
     * name BREEZE_BOW. An empty list skips the loop and falls through to the .and key, which names
     * both weapons.
     */
    public Component getInputTooltip(ItemStack template, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.BREEZE_BOW.asItem();
        Item ITEM2 = ModItems.BREEZE_CROSSBOW.asItem();
        // The first matching stack decides, so if both weapons are present, whichever comes
        // earlier in the list wins.
        for (ItemStack input : inputs) {
            if (input.is(ITEM1)) {
                return Component.translatable(
                        "multiple.anvilcraft_alloyextension.core.input",
                        ITEM2.getDefaultInstance().getHoverName());
            } else if (input.is(ITEM2)) {
                return Component.translatable(
                        "multiple.anvilcraft_alloyextension.core.input",
                        ITEM1.getDefaultInstance().getHoverName());
            }
        }
        return Component.translatable(
                "multiple.anvilcraft_alloyextension.core.input.and",
                ITEM1.getDefaultInstance().getHoverName(),
                ITEM2.getDefaultInstance().getHoverName());
    }

    /**
     * Template and id are ignored, and the loop follows the same order as getInputTooltip, so the
     * texture list and the tooltip name the same missing weapon.
     */
    public List<ResourceLocation> getEmptySlotTextures(ItemStack template, int id, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.BREEZE_BOW.asItem();
        Item ITEM2 = ModItems.BREEZE_CROSSBOW.asItem();
        for (ItemStack input : inputs) {
            if (input.is(ITEM1)) {
                return List.of(TEXTURES2);
            } else if (input.is(ITEM2)) {
                return List.of(TEXTURES1);
            }
        }
        return List.of(TEXTURES1, TEXTURES2);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> components, TooltipFlag flag) {
        // Adds two lines through the mod's addTooltip helper, keyed by the suffixes multiple and
        // multiple.item and coloured gray and then blue, using the integer RGB from getColor().
        AnvilCraftAlloyExtension.addTooltip(stack, components, "multiple", ChatFormatting.GRAY.getColor());
        AnvilCraftAlloyExtension.addTooltip(stack, components, "multiple.item", ChatFormatting.BLUE.getColor());
    }
}
