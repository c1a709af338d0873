/*
 * A redstone lamp that works as a selector within a group of touching lamps. On a rising input
 * edge, the powered lamp clears LIT and ACTIVATE on every other lamp reachable through
 * face-adjacent lamps within Manhattan distance 16. It then sets both on itself and queues a
 * one-tick update for each lamp. The tick turns ACTIVATE into LIT, so the last lamp to get an edge
 * is the one left lit. Output is 0 into other lamps, distance-based into comparator-like blocks,
 * and otherwise 15 while lit.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import com.braverel.anvilcraftalloyextension.tags.ModTags;

import dev.dubhe.anvilcraft.api.hammer.IHammerRemovable;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class SteelLampBlock extends Block implements IHammerRemovable {

    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Set only on the lamp that receives a rising edge; the scheduled tick copies it into LIT and
     * clears it.
     */
    public static final BooleanProperty ACTIVATE = BooleanProperty.create("activate");

    public SteelLampBlock() {
        super(BlockBehaviour.Properties.ofFullCopy(Blocks.REDSTONE_LAMP).explosionResistance(1200.0f).mapColor(MapColor.METAL).instrument(NoteBlockInstrument.IRON_XYLOPHONE).lightLevel((state) -> state.getValue(LIT) ? 15 : 0));
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false).setValue(LIT, false).setValue(ACTIVATE, false));

    }

    /**
     * Reacts only when the neighbour signal differs from POWERED. A falling edge just clears
     * POWERED. UPDATE_CLIENTS skips neighbour updates, which are sent explicitly instead.
     */
    public void neighborChanged(final BlockState pState, final Level pLevel, final BlockPos pPos, final Block pBlock, final BlockPos pFromPos, final boolean pIsMoving) {
        if (pLevel.isClientSide) {
            return;
        }
        boolean powered = pState.getValue(POWERED);

        // Equal means the input has not changed since POWERED was last stored, so repeated
        // neighbour updates do nothing.
        if (powered == pLevel.hasNeighborSignal(pPos)) {
            return;
        }

        if (powered) {
            pLevel.setBlock(pPos, pState.cycle(POWERED), Block.UPDATE_CLIENTS);
        } else {
            // Rising edge: the rest of the cluster is darkened before this lamp is lit, leaving it
            // the only lit one; POWERED on the others is left unchanged.
            forEachInCluster(pLevel, pPos, (p, s) -> {
                pLevel.setBlock(p, s.setValue(LIT, false).setValue(ACTIVATE, false), Block.UPDATE_CLIENTS);
                scheduleActivation(pLevel, p);
            });
            pLevel.setBlock(pPos, pState.setValue(POWERED, true).setValue(LIT, true).setValue(ACTIVATE, true), Block.UPDATE_CLIENTS);
            pLevel.updateNeighborsAt(pPos,this);
            scheduleActivation(pLevel, pPos);
        }
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {

        if (direction == null) return 0;

        // The direction points from the receiving block toward this lamp, so stepping the opposite
        // way finds the receiver.
        BlockState toState = level.getBlockState(pos.relative(direction.getOpposite()));

        if (toState.is(this)) {
            return 0;
        } else if (toState.is(ModTags.Blocks.COMPARATOR_LIKE)) {
            return getDistanceToPowered(level,pos,direction);
        }
        return state.getValue(LIT) ? 15 : 0;
    }

    /**
     * Breadth-first walk using the LinkedList as a queue. The start is marked visited and never
     * passed to the callback. Every position read, lamp or not, is recorded so it is read only
     * once.
     */
    private void forEachInCluster(Level level, BlockPos pPos, BiConsumer<BlockPos, BlockState> callback) {
        List<BlockPos> positionsToCheck = new LinkedList<>();
        Set<BlockPos> visited = new HashSet<>();

        positionsToCheck.add(pPos);

        visited.add(pPos);

        while(!positionsToCheck.isEmpty()) {

            BlockPos removePos = positionsToCheck.remove(0);

            for (Direction direction : Direction.values()) {

                BlockPos currentPos = removePos.relative(direction);

                if (currentPos.distManhattan(pPos) <= 16 && visited.add(currentPos)) {

                    BlockState currentState = level.getBlockState(currentPos);

                    if (currentState.is(this)) {
                        callback.accept(currentPos, currentState);
                        positionsToCheck.add(currentPos);
                    }
                }
            }
        }

    }

    private int getDistanceToPowered(BlockGetter level,BlockPos position,Direction signalDirection) {

        BlockPos.MutableBlockPos currentPos = position.mutable();

        // Walks away from the receiver, one strength lost per step. Example: this lamp and the
        // next are unlit and the one after is lit, giving 15, 14, then 13 returned. A non-lamp
        // first, or fifteen unlit lamps, gives 0.
        for (int power = 15; power > 0; --power) {

            BlockState blockState = level.getBlockState(currentPos);

            if (!blockState.is(this)) {
                return 0;
            }
            if (blockState.getValue(LIT)) {
                return power;
            }

            currentPos.move(signalDirection);

        }
        return 0;
    }


    private void scheduleActivation(Level level, BlockPos position) {
        // Lamps reached more than once in one change still get a single pending tick.
        if (!level.getBlockTicks().hasScheduledTick(position, this)) {
            level.scheduleTick(position, this, 1);
        }
    }

    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean wasPowering = state.getValue(LIT);
        boolean shouldBePowering = state.getValue(ACTIVATE);

        if (wasPowering || shouldBePowering) {

            // A lamp that is dark with ACTIVATE false is not rewritten.
            level.setBlock(pos, state.setValue(ACTIVATE, false).setValue(LIT, shouldBePowering), Block.UPDATE_CLIENTS);
        }

        // Runs even without a state change, so neighbours re-read this lamp's signal after the
        // cluster changed.
        level.updateNeighborsAt(pos, this);
    }




    public boolean isSignalSource(BlockState pState) {return true; }

    public boolean shouldCheckWeakPower(BlockState state, SignalGetter level, BlockPos pos, Direction direction) {
        return false;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState blockstate = super.getStateForPlacement(context);
        // POWERED matches the current input, so placing next to an active source is not taken as a
        // rising edge; the lamp still starts unlit.
        return blockstate.setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.createBlockStateDefinition(pBuilder.add(POWERED, LIT, ACTIVATE));
    }




}
