/*
 * A block that only adds an ExpansionBarrelBlockEntity, with its item storage, at each position
 * where it exists.
 */
package com.braverel.anvilcraftalloyextension.blocks;

import com.braverel.anvilcraftalloyextension.blockentitys.ExpansionBarrelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ExpansionBarrelBlock extends Block implements EntityBlock {
    public ExpansionBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each call makes a separate entity, so no inventory is shared between positions.
        return new ExpansionBarrelBlockEntity(pos, state);
    }
}
