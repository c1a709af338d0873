/*
 * Exercises the handlers that react to anvils landing by posting AnvilEvent.OnLand or GiantOnLand
 * straight onto the NeoForge event bus, without simulating a fall. Each test builds a fresh level
 * from GameTestBase, places blocks around the origin, lands an anvil one block above it, and then
 * checks the blocks and entities the handlers left behind. The cases cover amethyst growth for
 * each anvil type, the config switch that turns growth off, the giant anvil's wider reach, the
 * breeze anvil's push and water freezing beside blue ice.
 */
package com.braverel.anvilcraftalloyextension.events;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import dev.dubhe.anvilcraft.api.event.AnvilEvent;
import dev.dubhe.anvilcraft.block.PiezoelectricCrystalBlock;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class AnvilHitEventTest extends GameTestBase {
    /**
     * The landing spot directly above the origin, so the anvil strikes whatever block sits at
     * BlockPos.ZERO.
     */
    private static final BlockPos ON = new BlockPos(0, 1, 0);

    /**
     * Creates a falling-block entity of the given anvil at pos and posts the matching landing
     * event for it; giant picks GiantOnLand over OnLand, and every call passes the same last
     * argument of 5.
     */
    private static void land(ServerLevel level, BlockPos pos, Block anvil, boolean giant) {
        FallingBlockEntity e = FallingBlockEntity.fall(level, pos, anvil.defaultBlockState());
        NeoForge.EVENT_BUS.post(giant ? new AnvilEvent.GiantOnLand(level, pos, e, 5) : new AnvilEvent.OnLand(level, pos, e, 5));
    }

    /**
     * The neighbour of the origin in direction d; for example, at(EAST) is (1, 0, 0).
     */
    private static BlockPos at(Direction d) { return BlockPos.ZERO.relative(d); }

    /**
     * Serves both to place buds or clusters and to build the exact states the assertions compare
     * against.
     */
    private static BlockState bud(Block block, Direction facing) {
        return block.defaultBlockState().setValue(AmethystClusterBlock.FACING, facing);
    }

    /**
     * Budding amethyst at the origin with one case on each side: a water source east, a small bud
     * facing outward south, a full cluster facing outward west, a small bud north that faces up
     * instead of away, and air below.
     */
    private static ServerLevel buddingWithBuds() {
        ServerLevel level = newLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.BUDDING_AMETHYST.defaultBlockState());
        level.setBlockAndUpdate(at(Direction.EAST), Blocks.WATER.defaultBlockState());
        level.setBlockAndUpdate(at(Direction.SOUTH), bud(Blocks.SMALL_AMETHYST_BUD, Direction.SOUTH));
        level.setBlockAndUpdate(at(Direction.WEST), bud(Blocks.AMETHYST_CLUSTER, Direction.WEST));
        level.setBlockAndUpdate(at(Direction.NORTH), bud(Blocks.SMALL_AMETHYST_BUD, Direction.UP));
        return level;
    }

    @Test
    void anvilsGrowBuddingAmethyst() {
        // ANVIL_TYPES maps each anvil block to a four-number list; these assertions pin the lists
        // registered for the steel and breeze anvils.
        assertEquals(List.of(1, 2, 4, 8), PiezoelectricCrystalBlock.ANVIL_TYPES.get(ModBlocks.STEEL_ANVIL_BLOCK.get()));
        assertEquals(List.of(1, 2, 5, 12), PiezoelectricCrystalBlock.ANVIL_TYPES.get(ModBlocks.BREEZE_ANVIL_BLOCK.get()));
        ServerLevel level = buddingWithBuds();
        land(level, ON, ModBlocks.STEEL_ANVIL_BLOCK.get(), false);
        BlockState east = level.getBlockState(at(Direction.EAST));
        // The water east becomes a small bud facing east with WATERLOGGED true, so the water is
        // kept inside the new bud.
        assertEquals(bud(Blocks.SMALL_AMETHYST_BUD, Direction.EAST).setValue(AmethystClusterBlock.WATERLOGGED, true), east);
        assertEquals(bud(Blocks.MEDIUM_AMETHYST_BUD, Direction.SOUTH), level.getBlockState(at(Direction.SOUTH)));
        // The full cluster can grow no further, so it is removed and leaves an item entity in its
        // block space.
        assertTrue(level.getBlockState(at(Direction.WEST)).isAir());
        assertFalse(level.getEntitiesOfClass(ItemEntity.class, new AABB(at(Direction.WEST))).isEmpty());
        // The north bud faces UP rather than away from the budding block, so it is left as it was.
        assertEquals(bud(Blocks.SMALL_AMETHYST_BUD, Direction.UP), level.getBlockState(at(Direction.NORTH)));
        assertEquals(bud(Blocks.SMALL_AMETHYST_BUD, Direction.DOWN), level.getBlockState(BlockPos.ZERO.below()));
        // Only the event was posted, so nothing set the anvil down as a block and the landing spot
        // stays air.
        assertTrue(level.getBlockState(ON).isAir());
    }

    @Test
    void noGrowthWhenConfigOff() throws Throwable {
        // Runs the body with AnvilHitBuddingAmethyst set to false in ACAE-server.toml.
        withConfig(Map.of("ACAE-server.toml", "AnvilHitBuddingAmethyst = false\n"), () -> {
            ServerLevel level = buddingWithBuds();
            land(level, ON, ModBlocks.STEEL_ANVIL_BLOCK.get(), false);
            // With the switch off, no bud appears below and the south bud does not grow.
            assertTrue(level.getBlockState(BlockPos.ZERO.below()).isAir());
            assertEquals(bud(Blocks.SMALL_AMETHYST_BUD, Direction.SOUTH), level.getBlockState(at(Direction.SOUTH)));
        });
    }

    @Test
    void giantAnvilGrowsOverThreeByThree() {
        ServerLevel level = newLevel();
        // The corner (1, 0, -1) is diagonal to the origin, one block off in both x and z.
        BlockPos corner = new BlockPos(1, 0, -1);
        level.setBlockAndUpdate(corner, Blocks.BUDDING_AMETHYST.defaultBlockState());
        // Even landed right above the corner, the plain OnLand event with the giant anvil grows
        // nothing below it.
        land(level, corner.above(), dev.dubhe.anvilcraft.init.block.ModBlocks.GIANT_ANVIL.get(), false);
        assertTrue(level.getBlockState(corner.below()).isAir());
        // GiantOnLand centred over the origin reaches the corner, which lies inside the 3x3
        // footprint at x and z from -1 to 1.
        land(level, new BlockPos(0, 2, 0), dev.dubhe.anvilcraft.init.block.ModBlocks.GIANT_ANVIL.get(), true);
        assertEquals(bud(Blocks.SMALL_AMETHYST_BUD, Direction.DOWN), level.getBlockState(corner.below()));
    }

    @Test
    void breezeAnvilPushesWithoutHarm() {
        ServerLevel level = newLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(ON.relative(Direction.EAST), Blocks.DIRT.defaultBlockState());
        ServerPlayer player = newPlayer(level);
        // The player stands at x 2.5, east of the landing spot's centre at x 0.5, so a push away
        // from the anvil gives a positive x velocity.
        player.setPos(2.5, 1, 0.5);
        land(level, ON, ModBlocks.BREEZE_ANVIL_BLOCK.get(), false);
        assertTrue(player.getDeltaMovement().x > 0);
        // Full health and the untouched dirt and stone show the push deals no damage and breaks no
        // blocks.
        assertEquals(player.getMaxHealth(), player.getHealth());
        assertTrue(level.getBlockState(ON.relative(Direction.EAST)).is(Blocks.DIRT));
        assertTrue(level.getBlockState(BlockPos.ZERO).is(Blocks.STONE));
    }

    @Test
    void anvilOnBlueIceFreezesSideAndBelowSources() {
        ServerLevel level = newLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.BLUE_ICE.defaultBlockState());
        // Water sources go east, below and north of the blue ice, while the west side gets flowing
        // water at level 1 to show that only sources freeze.
        for (Direction d : new Direction[] {Direction.EAST, Direction.DOWN, Direction.NORTH})
            level.setBlockAndUpdate(at(d), Blocks.WATER.defaultBlockState());
        BlockState flowing = Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1);
        level.setBlockAndUpdate(at(Direction.WEST), flowing);
        FallingBlockEntity anvil = FallingBlockEntity.fall(level, ON, Blocks.ANVIL.defaultBlockState());
        // fall() takes the block out of its position, so the water is placed afterwards to leave a
        // source at the landing spot when the event is posted.
        level.setBlockAndUpdate(ON, Blocks.WATER.defaultBlockState());
        NeoForge.EVENT_BUS.post(new AnvilEvent.OnLand(level, ON, anvil, 5));
        assertTrue(level.getBlockState(BlockPos.ZERO).is(Blocks.BLUE_ICE));
        for (Direction d : new Direction[] {Direction.EAST, Direction.DOWN, Direction.NORTH})
            assertTrue(level.getBlockState(at(d)).is(Blocks.ICE));
        // The flowing water west is left exactly as placed.
        assertEquals(flowing, level.getBlockState(at(Direction.WEST)));
        // The water at the landing spot itself does not freeze; only the sources beside and below
        // the blue ice turn to ice.
        assertTrue(level.getBlockState(ON).is(Blocks.WATER));
    }
}
