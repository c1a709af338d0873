/*
 * Gives AnvilCraft's multi-material hooks a tooltip and empty-slot icons that guide the player to
 * supply a crab claw and an amulet box. Both methods scan the inputs in order and react to the
 * first one matching either item by pointing at its counterpart; when neither item is present,
 * both are asked for.
 */
package com.braverel.anvilcraftalloyextension.items;

import dev.dubhe.anvilcraft.api.item.IMultipleMaterial;
import dev.dubhe.anvilcraft.init.item.ModItems;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Smithing-style material that pairs the crab claw with the amulet box.
 */
public class GauntletCoreItem extends Item implements IMultipleMaterial {
    /**
     * requireNonNull makes construction fail if tryBuild rejects either location.
     */
    private final ResourceLocation TEXTURES1 = Objects.requireNonNull(ResourceLocation.tryBuild("anvilcraft_alloyextension","item/empty_slot_crab_claw"));
    private final ResourceLocation TEXTURES2 = Objects.requireNonNull(ResourceLocation.tryBuild("anvilcraft_alloyextension","item/empty_slot_amulet_box"));
    public GauntletCoreItem() {
        super(new Properties());
    }

    @Override
    public @NotNull Component getInputTooltip(ItemStack template, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.CRAB_CLAW.asItem();
        Item ITEM2 = ModItems.AMULET_BOX.asItem();
        for (ItemStack input : inputs) {
            // The first matching input decides the result, so inputs holding the claw then the box
            // still ask only for the box.
            if (input.is(ITEM1)) return Component.translatable("item.anvilcraft_alloyextension.core.input",ITEM2.getDefaultInstance().getHoverName());
            if (input.is(ITEM2)) return Component.translatable("item.anvilcraft_alloyextension.core.input",ITEM1.getDefaultInstance().getHoverName());
        }
        // With no match, the ".and" key is used with both names, claw first.
        return Component.translatable("item.anvilcraft_alloyextension.core.input.and",ITEM1.getDefaultInstance().getHoverName(),ITEM2.getDefaultInstance().getHoverName());
    }

    @Override
    public @NotNull List<ResourceLocation> getEmptySlotTextures(ItemStack template, int id, List<ItemStack> inputs) {
        Item ITEM1 = ModItems.CRAB_CLAW.asItem();
        Item ITEM2 = ModItems.AMULET_BOX.asItem();
        for (ItemStack input : inputs) {
            // With the crab claw in, the amulet-box slot icon shows, and the other way round.
            if (input.is(ITEM1)) return List.of(TEXTURES2);
            if (input.is(ITEM2)) return List.of(TEXTURES1);
        }
        // Empty or unmatched inputs show both slot icons, claw then box.
        return List.of(TEXTURES1,TEXTURES2);
    }
}
