/*
 * Defines a multiple-material item whose anvil inputs are an amulet box and a crab claw. It builds
 * its input tooltip and its empty-slot hint textures from which of the two is already present.
 * Both methods scan the inputs in order and let the first amulet box or crab claw found decide.
 * When one is present only the other is asked for, and when neither is present both are.
 */
package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;

import dev.dubhe.anvilcraft.api.item.IMultipleMaterial;
import dev.dubhe.anvilcraft.init.item.ModItems;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class TotemCoreItem extends Item implements IMultipleMaterial {
    /**
     * Requires the path helper to return non-null, so a null path fails when the item is
     * constructed rather than later at render time.
     */
    private final ResourceLocation TEXTURES1 = Objects.requireNonNull(AnvilCraftAlloyExtension.path("item/empty_slot_amulet_box"));
    private final ResourceLocation TEXTURES2 = Objects.requireNonNull(AnvilCraftAlloyExtension.path("item/empty_slot_crab_claw"));

    public TotemCoreItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }

    @Override
    public Component getInputTooltip(ItemStack template, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.AMULET_BOX.asItem();
        Item ITEM2 = ModItems.CRAB_CLAW.asItem();
        // Example: inputs [crab claw, amulet box] hit the crab claw first, so the tooltip asks for
        // the amulet box even though both are present.
        for (ItemStack input : inputs) {
            if (input.is(ITEM1)) {
                return Component.translatable(
                        "multiple.anvilcraft_alloyextension.core.input",
                        ITEM2.getDefaultInstance().getHoverName()
                );
            }
            if (input.is(ITEM2)) {
                return Component.translatable(
                        "multiple.anvilcraft_alloyextension.core.input",
                        ITEM1.getDefaultInstance().getHoverName()
                );
            }
        }
        // Reached when no input is either material, including an empty input list.
        return Component.translatable(
                "multiple.anvilcraft_alloyextension.core.input.and",
                ITEM1.getDefaultInstance().getHoverName(),
                ITEM2.getDefaultInstance().getHoverName()
        );
    }

    @Override
    public List<ResourceLocation> getEmptySlotTextures(ItemStack template, int id, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.AMULET_BOX.asItem();
        Item ITEM2 = ModItems.CRAB_CLAW.asItem();
        for (ItemStack input : inputs) {
            if (input.is(ITEM1)) {
                return List.of(TEXTURES2);
            }
            if (input.is(ITEM2)) {
                return List.of(TEXTURES1);
            }
        }
        // Order matches the texture fields, amulet box slot first, then crab claw.
        return List.of(TEXTURES1, TEXTURES2);
    }
}
