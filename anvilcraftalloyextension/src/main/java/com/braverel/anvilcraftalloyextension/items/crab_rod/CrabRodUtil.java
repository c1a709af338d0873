/*
 * Holds static helpers for rod placement: whether a position can take a block, whether living
 * entities stand in a block's way, and placing a block. Placement first posts NeoForge's entity
 * place event, so other handlers can cancel it before the world changes.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.BlockSnapshot;
import net.neoforged.neoforge.event.level.BlockEvent;

public class CrabRodUtil {
    /**
     * A position passes only if it is inside world bounds, the player may interact there, its
     * centre is within 32 blocks, and the current state is replaceable or air.
     */
    public static boolean isPositionPlaceable(final Level level, final Player player, final BlockPos pos) {
        if (!level.isInWorldBounds(pos))
            return false;

        if (!level.mayInteract(player, pos))
            return false;

        // The distance is measured to the block centre, and the fixed 32-block limit does not
        // depend on the player's reach.
        final double distance = Math.sqrt(player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5));
        if (distance > 32.0)
            return false;

        final BlockState blockState = level.getBlockState(pos);

        return blockState.canBeReplaced() || blockState.isAir();
    }

    /**
     * Uses the single bounding box of the collision shape, so a shapeless block gives false;
     * spectators are ignored and only living entities count.
     */
    public static boolean entitiesCollidingWithBlock(final Level level, final BlockState blockState, final BlockPos pos) {
        final VoxelShape voxelShape = blockState.getCollisionShape(level, pos);

        if (!voxelShape.isEmpty()) {
            final AABB aabb = voxelShape.bounds().move(pos);
            return !level.getEntitiesOfClass(LivingEntity.class, aabb, Predicate.not(Entity::isSpectator)).isEmpty();
        }

        return false;
    }

    /**
     * Returns false with the world unchanged if the event is cancelled, and false when
     * setBlockAndUpdate reports no change.
     */
    public static boolean placeBlock(final Level level, final Player player, final BlockState state, final BlockPos pos, final BlockItem sourceItem) {
        final BlockSnapshot blocksnapshot = BlockSnapshot.create(level.dimension(), level, pos);
        final BlockEvent.EntityPlaceEvent placeEvent = new BlockEvent.EntityPlaceEvent(blocksnapshot, state, player);
        NeoForge.EVENT_BUS.post(placeEvent);
        if (!placeEvent.isCanceled()) {
            if (level.setBlockAndUpdate(pos, state)) {
                // The stat is awarded only when a source item is given; setPlacedBy still gets a
                // fresh stack built from sourceItem.
                if (sourceItem != null) {
                    player.awardStat(Stats.ITEM_USED.get(sourceItem));
                }
                final Block block = state.getBlock();
                block.setPlacedBy(level, pos, state, player, new ItemStack(sourceItem));
                return true;
            }
        }
        return false;
    }
}
