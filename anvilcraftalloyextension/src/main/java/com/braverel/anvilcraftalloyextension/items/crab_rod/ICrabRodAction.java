/*
 * Defines the strategy that plans the placements for one rod use, drawing blocks from the given
 * supply and returning at most maxSize planned placements.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public interface ICrabRodAction {
    /**
     * CrabRodJob uses NormalPlaceAction and passes a maxSize derived from rod durability and the
     * rod's own cap.
     */
    List<PlaceSnapshot> getSnapshots(final Level level, final Player player, final BlockHitResult hitResult, final ItemStack stick, final SupplierInventory supplier, final int maxSize);
}
