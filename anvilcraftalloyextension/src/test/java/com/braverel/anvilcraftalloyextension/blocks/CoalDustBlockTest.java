/*
 * Lights a row of coal dust with flint and steel and checks that over 20 ticks the fire spreads
 * along touching blocks and stops at a gap, that it hurts only the player standing on lit dust,
 * and that only lit dust has a heat-collector entry, whose disable gives an unlit state.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import dev.dubhe.anvilcraft.api.heat.collector.HeatCollectorManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CoalDustBlockTest extends GameTestBase {
    @Test
    void litDustSpreadsHurtsAndIsAHeatSource() {
        ServerLevel level = newLevel();
        // Blocks at x 0 to 2 touch each other; the block at x 6 is cut off by the gap at 3 to 5,
        // so it must stay unlit.
        for (int x : new int[] {0, 1, 2, 6}) level.setBlockAndUpdate(new BlockPos(x, 0, 0), ModBlocks.COAL_DUST_BLOCK.get().defaultBlockState());
        ServerPlayer onLit = newPlayer(level), onUnlit = newPlayer(level);
        // Both players start at 0.5, 1, 0.5 above the first block; this one is moved over the
        // cut-off block at x 6.
        onUnlit.setPos(6.5, 1, 0.5);
        BlockPos first = BlockPos.ZERO;
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        Items.FLINT_AND_STEEL.useOn(new UseOnContext(level, onLit, InteractionHand.MAIN_HAND, flint, new BlockHitResult(Vec3.atCenterOf(first), Direction.UP, first, false)));
        assertTrue(CoalDustBlock.isLit(level.getBlockState(first)));
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(CoalDustBlock.isLit(level.getBlockState(new BlockPos(2, 0, 0))));
        assertFalse(CoalDustBlock.isLit(level.getBlockState(new BlockPos(6, 0, 0))));
        assertTrue(onLit.getHealth() < onLit.getMaxHealth());
        assertEquals(onUnlit.getMaxHealth(), onUnlit.getHealth());
        var entry = HeatCollectorManager.getEntry(level.getBlockState(first));
        assertNotNull(entry);
        assertFalse(CoalDustBlock.isLit(entry.disable(level.getBlockState(first))));
        // The default state is unlit and has no entry, so the lookup depends on the lit state.
        assertNull(HeatCollectorManager.getEntry(ModBlocks.COAL_DUST_BLOCK.get().defaultBlockState()));
    }
}
