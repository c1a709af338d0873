// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.*;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isIn(tag, owner); }
    public boolean isAir() { return owner.properties.isAir; }
    public boolean canBeReplaced() { return owner.properties.replaceable; }
    public boolean canBeReplaced(BlockPlaceContext context) { return owner.canBeReplaced(this, context); }
    public SoundType getSoundType() { return owner.getSoundType(this); }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public boolean isSignalSource() { return owner.isSignalSource(this); }
    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getSignal(this, level, pos, direction); }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.getCollisionShape(this, level, pos); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { owner.onPlace(this, level, pos, oldState, moved); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) { owner.onRemove(this, level, pos, newState, moved); }
    public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos from, boolean moved) { owner.neighborChanged(this, level, pos, block, from, moved); }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }
    public List<ItemStack> getDrops(LootParams.Builder params) { return owner.getDrops(this, params); }

    @Nullable
    public BlockState getToolModifiedState(UseOnContext context, ItemAbility ability, boolean simulate) { return owner.getToolModifiedState(this, context, ability, simulate); }
}
