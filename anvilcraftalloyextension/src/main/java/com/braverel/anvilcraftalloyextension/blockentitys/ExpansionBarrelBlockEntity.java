/*
 * Keeps a block's items in a handler and saves them with the block entity. Any slot change marks
 * the entity as changed so the level will save it. saveAdditional writes the slots under the
 * "Items" key, and loadAdditional reads that same key back.
 */
package com.braverel.anvilcraftalloyextension.blockentitys;

import com.braverel.anvilcraftalloyextension.register.ModBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Holds 54 slots, twice a barrel's 27, exposed through CapabilitiesEventListener.
 */
public class ExpansionBarrelBlockEntity extends BlockEntity {
    private final ItemStackHandler itemHandler = new ItemStackHandler(54) {
        @Override
        protected void onContentsChanged(int slot) {
            // Without this mark, edits made through the handler would not flag the chunk for
            // saving.
            setChanged();
        }
    };

    public ExpansionBarrelBlockEntity(BlockPos pos, BlockState blockState) {
        // The type is read from a registry holder, so this only works after registration has run.
        super(ModBlockEntity.EXPANSION_BARREL_BLOCK_ENTITY.get(), pos, blockState);
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.Provider provider) {
        super.saveAdditional(tag, provider);
        tag.put("Items", itemHandler.serializeNBT(provider));
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        itemHandler.deserializeNBT(provider, tag.getCompound("Items"));
    }
}
