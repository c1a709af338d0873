/*
 * Places an expansion barrel through its block item onto stone, then checks its item-handler
 * capability: 54 slots, one handler object for every side, insert and extract on the last slot,
 * and that saving and loading into a fresh block entity keeps the stack left over.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.blockentitys.ExpansionBarrelBlockEntity;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

class ExpansionBarrelTest extends GameTestBase {
    @Test
    void placedBarrelSharesItsItemsOnEverySideAndKeepsThem() {
        ServerLevel level = newLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        ItemStack barrel = ModBlocks.EXPANSION_BARREL_BLOCK_ITEM.toStack();
        // The context has no player, so placement must work without one; the barrel lands on the
        // face above the clicked stone.
        barrel.getItem().useOn(new UseOnContext(level, null, InteractionHand.MAIN_HAND, barrel, new BlockHitResult(Vec3.atCenterOf(BlockPos.ZERO), Direction.UP, BlockPos.ZERO, false)));
        BlockPos pos = BlockPos.ZERO.above();
        var top = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
        assertEquals(54, top.getSlots());
        // assertSame demands the identical handler instance on all six sides, not just an equal
        // one, so every side sees the same items.
        for (Direction d : Direction.values()) assertSame(top, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, d));
        // Slot 53 is the last of 54; an insert that is fully accepted returns an empty remainder.
        assertTrue(top.insertItem(53, new ItemStack(Items.DIAMOND, 10), false).isEmpty());
        // Taking 4 through the north side from the 10 put in from the top leaves 6, the count the
        // reload must keep.
        assertEquals(4, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.NORTH).extractItem(53, 4, false).getCount());

        // The tag is saved with the game's registry access and read back with the same access into
        // a block entity that was never placed.
        var tag = level.getBlockEntity(pos).saveWithoutMetadata(GAME.registryAccess());
        var loaded = new ExpansionBarrelBlockEntity(pos, level.getBlockState(pos));
        loaded.loadWithComponents(tag, GAME.registryAccess());
        ItemStack kept = loaded.getItemHandler().getStackInSlot(53);
        assertTrue(kept.is(Items.DIAMOND));
        assertEquals(6, kept.getCount());
    }
}
