/*
 * Plans and carries out one block placement for the rod. create returns a snapshot only if the
 * position is replaceable, the block has a placement state that can survive there, and no living
 * entity is in the way; otherwise it returns null. execute later works out the state again and
 * places it through CrabRodUtil.placeBlock. After a successful place, the caller runs onSuccess if
 * the items were taken, or forceRestore if they were not.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * One planned placement of item at pos. blockState is replaced in execute with a freshly computed
 * state.
 */
public class PlaceSnapshot {
    /**
     * Holds the planned state until execute overwrites it; CrabRodJob reads it to pick the batch's
     * place sound.
     */
    private BlockState blockState;
    private final BlockPos pos;
    private final BlockItem item;

    private PlaceSnapshot(final BlockState blockState, final BlockPos pos, final BlockItem item) {
        this.blockState = blockState;
        this.pos = pos;
        this.item = item;
    }

    @Nullable
    public static PlaceSnapshot create(final Level level, final Player player, final BlockHitResult blockHitResult, final BlockPos pos, final BlockItem item) {
        // The context moves the hit point onto pos and keeps the clicked face, so blocks that
        // depend on orientation face as if pos itself was clicked.
        final BlockPlaceContext blockUseContext = new CrabRodItemUseContext(level, player, blockHitResult, pos, item);
        if (!blockUseContext.canPlace()) {
            return null;
        }
        final BlockState placementState = item.getBlock().getStateForPlacement(blockUseContext);
        if (placementState != null && placementState.canSurvive(level, pos)) {
            // Entity overlap is checked only here, during planning.
            if (CrabRodUtil.entitiesCollidingWithBlock(level, placementState, pos)) {
                return null;
            }
            return new PlaceSnapshot(placementState, pos, item);
        }
        return null;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }

    /**
     * Always exactly one of the item.
     */
    public ItemStack getRequiredItems() {
        return new ItemStack(this.item);
    }

    /**
     * Recomputes state and survival because neighbours may have changed since planning. Entity
     * collisions are not checked again here.
     */
    public boolean execute(final Level level, final Player player, final BlockHitResult blockHitResult) {
        final BlockPlaceContext blockUseContext = new CrabRodItemUseContext(level, player, blockHitResult, pos, item);
        final BlockState placementState = item.getBlock().getStateForPlacement(blockUseContext);
        if (placementState != null && placementState.canSurvive(level, pos)) {
            this.blockState = placementState;
            // Returns false if the place event is cancelled or the world reports no change;
            // blockState keeps the new state even then.
            return CrabRodUtil.placeBlock(level, player, this.blockState, pos, this.item);
        }
        return false;
    }

    /**
     * Called when the items couldn't be taken after placing; clears pos.
     */
    public void forceRestore(final Level level) {
        level.removeBlock(pos, false);
    }

    /**
     * Does nothing. CrabRodJob calls it only after the items were taken, and never in creative.
     */
    public void onSuccess(final Level level, final Player player) {

    }
}
