/*
 * Builds a block placement context for putting a given block item at any chosen position, reusing
 * the player's original click. The hit is moved onto that position so the clicked face and the
 * spot within the block carry over. The main hand and a fresh one-item stack of the block are
 * always used, and placement is allowed whenever the block already at the position accepts
 * replacement.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class CrabRodItemUseContext extends BlockPlaceContext {
    public CrabRodItemUseContext(Level level, Player player, BlockHitResult hit, BlockPos pos, BlockItem item) {
        // The rebuilt hit keeps the original face, points at pos, and is marked as not inside a
        // block.
        super(level, player, InteractionHand.MAIN_HAND, new ItemStack(item), new BlockHitResult(getHitVec(hit, pos), hit.getDirection(), pos, false));
    }

    /**
     * Returns the hit point moved by (pos minus hit block). Example: hit at (10.5, 64.9, 3.2) on
     * block (10,64,3) with pos (12,64,3) gives (12.5, 64.9, 3.2).
     */
    private static Vec3 getHitVec(final BlockHitResult hit, final BlockPos clickedBlock) {
        final Vec3 hitVec = hit.getLocation();

        // Both vectors are lower corners rather than centres; only their difference is used, so
        // the fraction of the hit inside its block is kept unchanged.
        final Vec3 blockCenter = Vec3.atLowerCornerOf(hit.getBlockPos());
        final Vec3 clickCenter = Vec3.atLowerCornerOf(clickedBlock);

        final Vec3 dif = clickCenter.subtract(blockCenter);

        return dif.add(hitVec);
    }

    @Override
    public boolean canPlace() {
        // Only the block currently at the clicked position is asked whether this context may
        // replace it.
        return this.getLevel().getBlockState(this.getClickedPos()).canBeReplaced(this);
    }
}
