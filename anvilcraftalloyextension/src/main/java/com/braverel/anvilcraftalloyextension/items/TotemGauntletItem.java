package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.components.TotemGauntletComponent;
import com.braverel.anvilcraftalloyextension.register.ModComponent;

import dev.dubhe.anvilcraft.api.totem.TotemManager;

import java.util.Optional;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Takes totems in as a bundle takes items: a right click with a totem on the gauntlet, or with the
 * gauntlet on a totem. The stored totems show as the tooltip image.
 */
public class TotemGauntletItem extends Item {
    public TotemGauntletItem() {
        super(new Properties().stacksTo(1));
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack stack, Slot slot, ClickAction action, Player player) {
        if (action != ClickAction.SECONDARY) return false;
        return insertTotem(stack, slot.getItem());
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        if (action != ClickAction.SECONDARY) return false;
        return insertTotem(stack, other);
    }

    /**
     * Only items with a totem handler in AnvilCraft's TotemManager count, and never a gauntlet.
     * One totem goes in per click, and the given stack shrinks by one.
     */
    private static boolean insertTotem(ItemStack gauntlet, ItemStack totem) {
        if (totem.isEmpty() || totem.getItem() instanceof TotemGauntletItem) return false;
        if (!TotemManager.INSTANCE.getTotemMap().containsKey(totem.getItem())) return false;
        TotemGauntletComponent.Mutable contents = gauntlet.getOrDefault(ModComponent.TOTEM_GAUNTLET_CONTENTS, TotemGauntletComponent.EMPTY).mutable();
        if (!contents.tryInsert(totem.copyWithCount(1))) return false;
        totem.shrink(1);
        gauntlet.set(ModComponent.TOTEM_GAUNTLET_CONTENTS, contents.immutable());
        return true;
    }

    @Override
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) {
        return Optional.of(stack.getOrDefault(ModComponent.TOTEM_GAUNTLET_CONTENTS, TotemGauntletComponent.EMPTY));
    }
}
