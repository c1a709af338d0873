/*
 * Picks where a normal crab rod click places blocks. Every position in the square is listed,
 * sorted by distance to its centre, and passed to the SupplierInventory, which returns a snapshot
 * or null, until maxSize snapshots are collected.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import com.braverel.anvilcraftalloyextension.util.ModConstant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plans a square of PLACE_RADIUS around the block in front of the clicked face, in the plane of
 * that face, nearest positions first.
 */
public class NormalPlaceAction implements ICrabRodAction {
    @Override
    public List<PlaceSnapshot> getSnapshots(final Level level, final Player player, final BlockHitResult hitResult, final ItemStack stick, final SupplierInventory supplier, final int maxSize) {
        final Direction face = hitResult.getDirection();
        final BlockPos center = hitResult.getBlockPos().relative(face);
        final int radius = ModConstant.PLACE_RADIUS;
        // No spread along the face's own axis, so all positions share the centre's layer.
        final int dx = face.getAxis() == Direction.Axis.X ? 0 : radius;
        // Clicking a top face gives dy 0 and dx and dz equal to the radius; a radius of 2 then
        // yields a 5x5 square of 25 positions.
        final int dy = face.getAxis() == Direction.Axis.Y ? 0 : radius;
        final int dz = face.getAxis() == Direction.Axis.Z ? 0 : radius;

        final List<BlockPos> positions = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-dx, -dy, -dz), center.offset(dx, dy, dz))) {
            // betweenClosed reuses one mutable position, so each one must be copied before it is
            // kept.
            positions.add(pos.immutable());
        }
        positions.sort(Comparator.comparingDouble(pos -> pos.distSqr(center)));

        final List<PlaceSnapshot> snapshots = new ArrayList<>();
        for (BlockPos pos : positions) {
            // Null snapshots do not count toward maxSize, so a farther position can take the place
            // of one the supplier rejected.
            if (snapshots.size() >= maxSize) {
                break;
            }
            final PlaceSnapshot snapshot = supplier.getPlaceSnapshot(level, pos, hitResult);
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        return snapshots;
    }
}
