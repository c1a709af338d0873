/*
 * Builds a row of 18 steel lamps with a comparator to the west of the first, then powers the first
 * lamp from above with a redstone block and checks which lamps change and what signal the first
 * lamp gives on each side.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SteelLampBlockTest extends GameTestBase {
    private static BlockPos at(int x) { return new BlockPos(x, 0, 0); }

    private static boolean lit(ServerLevel level, int x) { return level.getBlockState(at(x)).getValue(SteelLampBlock.LIT); }

    @Test
    void risingEdgeLightsOneLampOfTheCluster() {
        ServerLevel level = newLevel();
        for (int x = 0; x <= 17; x++)
            level.setBlockAndUpdate(at(x), ModBlocks.STEEL_LAMP_BLOCK.get().defaultBlockState().setValue(SteelLampBlock.LIT, x == 3 || x >= 16));
        level.setBlockAndUpdate(at(-1), Blocks.COMPARATOR.defaultBlockState());
        // Before power the first lamp gives 12 toward east and 0 toward north; after power both
        // read 15 while west reads 0.
        assertEquals(12, level.getSignal(at(0), Direction.EAST));
        assertEquals(0, level.getSignal(at(0), Direction.NORTH));

        BlockPos power = new BlockPos(0, 1, 0);
        level.setBlockAndUpdate(power, Blocks.REDSTONE_BLOCK.defaultBlockState());
        level.tick();
        level.tick();
        assertTrue(lit(level, 0));
        assertFalse(lit(level, 3));
        assertFalse(lit(level, 16));
        assertTrue(lit(level, 17));
        assertEquals(15, level.getSignal(at(0), Direction.EAST));
        assertEquals(15, level.getSignal(at(0), Direction.NORTH));
        assertEquals(0, level.getSignal(at(0), Direction.WEST));

        level.setBlockAndUpdate(power, Blocks.AIR.defaultBlockState());
        level.tick();
        // Removing the power clears POWERED after one tick but leaves lamps 0 and 17 lit, so the
        // falling edge does not change the lamps.
        assertFalse(level.getBlockState(at(0)).getValue(SteelLampBlock.POWERED));
        assertTrue(lit(level, 0));
        assertTrue(lit(level, 17));
    }
}
