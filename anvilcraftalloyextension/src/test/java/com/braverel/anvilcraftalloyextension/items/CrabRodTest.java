/*
 * Checks the crab rod, which, used on a block, fills the area around the clicked spot with a block
 * item taken from the offhand or, failing that, from the inventory, wearing the rod's durability
 * as it goes. setup places dirt at the origin as the target, use clicks its top face, and placed
 * counts the results in a box above it. The tests cover obstacles and entities in the area, a
 * short supply, creative mode, a nearly broken rod, use from the offhand, and the click location
 * passed to each placement.
 */
package com.braverel.anvilcraftalloyextension.items;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.items.crab_rod.CrabRodItemUseContext;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;
import com.braverel.anvilcraftalloyextension.register.ModItems;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class CrabRodTest extends GameTestBase {
    /**
     * The player hovers at height 5 so it never occupies a block the rod could fill.
     */
    private static ServerPlayer setup(ServerLevel level, ItemStack main, ItemStack off) {
        level.setBlock(BlockPos.ZERO, Blocks.DIRT.defaultBlockState(), 3);
        ServerPlayer p = newPlayer(level);
        p.setPos(0.5, 5, 0.5);
        p.setItemInHand(MAIN_HAND, main);
        p.setItemInHand(OFF_HAND, off);
        return p;
    }

    private static InteractionResult use(ServerPlayer p, InteractionHand hand) {
        // Clicks the top face of the origin block at its centre, (0.5, 1, 0.5).
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.ZERO, false);
        return p.getItemInHand(hand).useOn(new UseOnContext(p, hand, hit));
    }

    /**
     * Counts matches in a 7×2×7 box (98 positions) covering the two layers above the origin.
     */
    private static int placed(ServerLevel level, Block block) {
        int n = 0;
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-3, 1, -3), new BlockPos(3, 2, 3)))
            if (level.getBlockState(pos).is(block)) n++;
        return n;
    }

    private static ItemStack steel(int n) {
        return new ItemStack(ModBlocks.STEEL_BLOCK_ITEM.get(), n);
    }

    @Test
    void placesAroundHitFromOffhand() {
        ServerLevel level = newLevel();
        ItemStack rod = ModItems.CRAB_ROD.toStack();
        ServerPlayer p = setup(level, rod, steel(30));
        // A stone block and the cow below each take one cell of the 5×5 layer the rod fills.
        level.setBlock(new BlockPos(1, 1, 0), Blocks.STONE.defaultBlockState(), 3);
        Cow cow = new Cow(EntityType.COW, level);
        cow.setPos(-1.5, 1, -1.5);
        level.addFreshEntity(cow);
        assertEquals(InteractionResult.SUCCESS, use(p, MAIN_HAND));
        // 25 cells minus the stone and the cell at (-2, 1, -2) holding the cow leaves 23, so 23 of
        // the 30 steel are spent and 7 remain.
        assertEquals(23, placed(level, ModBlocks.STEEL_BLOCK.get()));
        assertTrue(level.getBlockState(new BlockPos(1, 1, 0)).is(Blocks.STONE));
        assertTrue(level.getBlockState(new BlockPos(-2, 1, -2)).isAir());
        assertEquals(7, p.getItemInHand(OFF_HAND).getCount());
        // This fill wears the rod by 2.
        assertEquals(2, rod.getDamageValue());
    }

    @Test
    void branches() {
        ServerLevel level = newLevel();
        ItemStack rod = ModItems.CRAB_ROD.toStack();
        // With an empty offhand, the rod falls back to the dirt in inventory slot 1.
        ServerPlayer p = setup(level, rod, ItemStack.EMPTY);
        p.getInventory().items.set(1, new ItemStack(Items.DIRT, 5));
        use(p, MAIN_HAND);
        BlockPos c = new BlockPos(0, 1, 0);
        for (Direction d : Direction.values())
            assertTrue(level.getBlockState(c.relative(d)).is(Blocks.DIRT) == (d != Direction.UP));
        assertTrue(level.getBlockState(c).is(Blocks.DIRT));
        assertEquals(5, placed(level, Blocks.DIRT));
        assertTrue(p.getInventory().items.get(1).isEmpty());
        assertEquals(1, rod.getDamageValue());

        level = newLevel();
        p = setup(level, rod = ModItems.CRAB_ROD.toStack(), steel(1));
        p.getAbilities().instabuild = true;
        use(p, MAIN_HAND);
        // In creative mode the full 25 are placed from a single steel block, and neither the stack
        // nor the rod is used up.
        assertEquals(25, placed(level, ModBlocks.STEEL_BLOCK.get()));
        assertEquals(1, p.getItemInHand(OFF_HAND).getCount());
        assertEquals(0, rod.getDamageValue());

        level = newLevel();
        rod = ModItems.CRAB_ROD.toStack();
        // With only 2 uses left, the rod stops after 16 placements.
        rod.setDamageValue(rod.getMaxDamage() - 2);
        use(setup(level, rod, steel(30)), MAIN_HAND);
        assertEquals(16, placed(level, ModBlocks.STEEL_BLOCK.get()));

        level = newLevel();
        p = setup(level, ItemStack.EMPTY, ModItems.CRAB_ROD.toStack());
        p.getInventory().items.set(1, new ItemStack(Items.DIRT, 5));
        // Holding the rod in the offhand with an empty main hand does nothing and returns PASS.
        assertEquals(InteractionResult.PASS, use(p, OFF_HAND));
        assertEquals(0, placed(level, Blocks.DIRT));

        // A block placed beside the clicked one is clicked at the same spot within itself
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 0.75, 0.25), Direction.UP, BlockPos.ZERO, false);
        Vec3 at = new CrabRodItemUseContext(level, p, hit, new BlockPos(2, 1, 0), ModBlocks.STEEL_BLOCK_ITEM.get()).getClickLocation();
        // The hit (0.5, 0.75, 0.25) shifted by the offset (2, 1, 0) gives (2.5, 1.75, 0.25).
        assertArrayEquals(new double[] {2.5, 1.75, 0.25}, new double[] {at.x, at.y, at.z});
    }
}
