/*
 * Tracks which block item a player can spend during one rod use and how many remain. getSupply
 * picks and counts the source item. getPlaceSnapshot then hands out one planned placement per
 * position and lowers that tally. takeItemStack later removes real items, main inventory first and
 * then the off hand, and reports any shortfall. The tally is a planning estimate, and the real
 * removal can still come up short.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class SupplierInventory {
    private final Player player;
    /**
     * counts holds the remaining tally per item; pool lists, in order, the items whose tally is
     * still above zero.
     */
    private final Map<BlockItem, Integer> counts = new HashMap<>();
    private final List<BlockItem> pool = new ArrayList<>();
    private int poolIndex = 0;

    public SupplierInventory(final Player player) {
        this.player = player;
    }

    /**
     * Resets all state on every call; at most one item enters the pool.
     */
    public void getSupply(@Nullable final BlockItem clickedBlockItem) {
        counts.clear();
        pool.clear();
        poolIndex = 0;
        
        // Check offhand first
        final ItemStack offhandStack = player.getItemInHand(InteractionHand.OFF_HAND);
        // The off-hand block item wins even when the clicked block is a different one.
        if (!offhandStack.isEmpty() && offhandStack.getItem() instanceof BlockItem offhandItem) {
            addBlockItem(offhandItem);
        } else if (clickedBlockItem != null) {
            addBlockItem(clickedBlockItem);
        }
    }

    private void addBlockItem(final BlockItem item) {
        final int count = countItem(player, item);
        // An item the player has none of stays out of the pool, so an empty pool yields no
        // placements.
        if (count > 0) {
            counts.put(item, count);
            pool.add(item);
        }
    }

    /**
     * Creative mode counts as unlimited; otherwise main slots and the off hand are summed, e.g.
     * 64+10 in main slots and 5 in the off hand give 79, while armour slots are not counted.
     */
    public static int countItem(final Player player, final Item item) {
        if (player.isCreative()) {
            return Integer.MAX_VALUE;
        }
        int count = 0;
        for (final ItemStack stack : player.getInventory().items) {
            if (stack.is(item)) {
                count += stack.getCount();
            }
        }
        for (final ItemStack stack : player.getInventory().offhand) {
            if (stack.is(item)) {
                count += stack.getCount();
            }
        }
        return count;
    }

    @Nullable
    public PlaceSnapshot getPlaceSnapshot(final Level level, final BlockPos blockPos, final BlockHitResult hitResult) {
        // The position is checked first, so an unusable spot never uses up a count.
        if (!CrabRodUtil.isPositionPlaceable(level, player, blockPos)) {
            return null;
        }

        // The search always restarts at the first item, so earlier items are preferred.
        poolIndex = 0;
        while (poolIndex < pool.size()) {
            final BlockItem item = pool.get(poolIndex);
            int count = counts.getOrDefault(item, 0);
            if (count <= 0) {
                poolIndex++;
                continue;
            }

            // A null snapshot means this item cannot go here, and the next item is tried.
            final PlaceSnapshot snapshot = PlaceSnapshot.create(level, player, hitResult, blockPos, item);
            if (snapshot != null) {
                counts.put(item, count - 1);
                // An item leaves the pool once its tally reaches zero; with Integer.MAX_VALUE in
                // creative mode this does not occur in practice.
                if (count - 1 <= 0) {
                    pool.remove(poolIndex);
                }
                return snapshot;
            }

            // Placement failed, move to next item
            poolIndex++;
        }

        return null;
    }

    /**
     * Returns how many items could not be taken, so 0 means the request was fully met; in creative
     * mode nothing is taken and 0 is returned.
     */
    public int takeItemStack(final ItemStack itemStack) {
        if (this.player.isCreative()) {
            return 0;
        }

        // Example: needing 10 with main stacks of 4 and 3 and an off hand of 5 takes 4, then 3,
        // then 3, and returns 0. With only 6 items in total it returns 4, and the stacks already
        // shrunk stay shrunk.
        int applyTakeCount = itemStack.getCount();
        final Item targetItem = itemStack.getItem();
        for (int i = 0; i < this.player.getInventory().items.size(); i++) {
            final ItemStack currentStack = this.player.getInventory().items.get(i);
            if (currentStack.is(targetItem)) {
                final int availableCount = currentStack.getCount();
                final int countTake = Math.min(applyTakeCount, availableCount);
                currentStack.shrink(countTake);
                applyTakeCount -= countTake;
                if (applyTakeCount <= 0) {
                    break;
                }
            }
        }
        // The off hand is drawn from only when the main inventory falls short.
        if (applyTakeCount > 0) {
            for (int i = 0; i < this.player.getInventory().offhand.size(); i++) {
                final ItemStack currentStack = this.player.getInventory().offhand.get(i);
                if (currentStack.is(targetItem)) {
                    final int availableCount = currentStack.getCount();
                    final int countTake = Math.min(applyTakeCount, availableCount);
                    currentStack.shrink(countTake);
                    applyTakeCount -= countTake;
                    if (applyTakeCount <= 0) {
                        break;
                    }
                }
            }
        }

        return applyTakeCount;
    }
}
