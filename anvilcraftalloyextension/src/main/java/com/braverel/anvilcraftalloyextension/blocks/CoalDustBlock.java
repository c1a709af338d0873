/*
 * A sand-like block with a LIT state that spreads to adjacent coal dust through scheduled ticks.
 * Each placement or state change queues a check five ticks later. On that check an unlit block
 * lights itself if any of its six neighbours is lit coal dust, and a lit block lights every unlit
 * coal dust neighbour directly. Lit dust glows at level 8 and hurts living entities that step on
 * it. A firestarter tool action can light it.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

import org.jetbrains.annotations.Nullable;

public class CoalDustBlock extends Block {


    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public CoalDustBlock() {
        // Copies sand's properties and ties brightness to LIT: level 8 when lit, 0 otherwise.
        super(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND).lightLevel(state -> state.getValue(LIT) ? 8 : 0));
        this.registerDefaultState(this.stateDefinition.any().setValue(LIT, false));
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // A server-side state change, including being lit, also reaches this method, so each
        // change queues one check; the tick never reschedules itself.
        level.scheduleTick(pos, this, 5);
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean isLit = isLit(state);
        if (!isLit) {
            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = pos.relative(dir);
                BlockState neighborState = level.getBlockState(neighborPos);
                if (isLitCoalDust(neighborState)) {
                    // Stops at the first lit neighbour; the change to lit queues a new tick, which
                    // then runs the lit branch and spreads further.
                    level.setBlock(pos, state.setValue(LIT, true), Block.UPDATE_ALL);
                    return;
                }
            }
        } else {
            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = pos.relative(dir);
                BlockState neighborState = level.getBlockState(neighborPos);
                // Only unlit coal dust is rewritten, so spreading ends once every adjacent dust is
                // lit.
                if (neighborState.getBlock() instanceof CoalDustBlock && !isLit(neighborState)) {
                    level.setBlock(neighborPos, neighborState.setValue(LIT, true), Block.UPDATE_ALL);
                }
            }
        }

    }

    public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity) {
        if (isLit(state) && entity instanceof LivingEntity) {
            // Only lit dust hurts, and only living entities, with 0.25 campfire damage each time.
            entity.hurt(world.damageSources().campfire(), 0.25F);
        }
    }

    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility ability, boolean simulate) {
        // Null means the tool does nothing here: only a firestarter on unlit dust yields a lit
        // state.
        return ability.equals(ItemAbilities.FIRESTARTER_LIGHT) && !isLit(state) ? state.setValue(LIT, true) : null;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(LIT);
    }


    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> components, TooltipFlag flag) {
        AnvilCraftAlloyExtension.addTooltip(stack,components,null);
    }

    public static boolean isLitCoalDust(BlockState state) {
        // The block check comes first because isLit reads LIT, which states of other blocks do not
        // have.
        return state.getBlock() instanceof CoalDustBlock && isLit(state);
    }

    public static boolean isLit(BlockState state) {
        return state.getValue(LIT);
    }

}
