/*
 * Moves items between the inventories behind two linked transporter blocks, at most one slot's
 * worth per cooldown cycle. tick counts down a cooldown read from the server config, but only
 * while canWork passes. canWork passes when the link is within the configured distance and both
 * positions hold unpowered transporter blocks. After the countdown, tick finds the inventory
 * beside each block, opposite its facing, and moves items from the first source slot that some
 * target handler accepts. setAimPos stores the linked position, and saveAdditional and
 * loadAdditional keep it across reloads under three int keys.
 */
package com.braverel.anvilcraftalloyextension.blockentitys;

import com.braverel.anvilcraftalloyextension.blocks.ItemTransporterBlock;
import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.braverel.anvilcraftalloyextension.register.ModBlockEntity;
import com.braverel.anvilcraftalloyextension.register.ModBlocks;

import dev.dubhe.anvilcraft.api.itemhandler.ItemHandlerUtil;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class ItemTransporterBlockEntity extends BlockEntity {
    private BlockPos aimPos;
    /**
     * The cooldown itself is not saved, so a newly placed or reloaded entity always waits a full
     * configured cycle before its first transfer.
     */
    private int cooldown = ServerConfig.ITEM_TRANSPORTER_TIME.get();
    public ItemTransporterBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntity.ITEM_TRANSPORTER_BLOCK_ENTITY.get(), pos, blockState);
    }

    public void tick() {
        if (level == null) return;
        BlockState sourceState = level.getBlockState(getBlockPos());
        // This null check has to come before canWork, which reads aimPos's center without checking
        // it.
        if (aimPos == null) return;
        if (!canWork()) return;
        // The countdown only advances while canWork holds, so a powered or out-of-range link
        // pauses it instead of letting it run out.
        if (cooldown > 0) {
            cooldown--;
            return;
        }
        BlockState targetState = level.getBlockState(aimPos);
        if (!targetState.is(ModBlocks.ITEM_TRANSPORTER_BLOCK.get())) return;
        // Each transporter reads the neighbour opposite its facing, through that same side. For
        // example, a block facing up uses the block below it, queried from DOWN.
        Direction targetDirection = targetState.getValue(ItemTransporterBlock.FACING).getOpposite();
        BlockPos targetPos = aimPos.relative(targetDirection);
        Direction sourceDirection = sourceState.getValue(ItemTransporterBlock.FACING).getOpposite();
        BlockPos sourcePos = getBlockPos().relative(sourceDirection);
        List<IItemHandler> sourceHandlers = ItemHandlerUtil.getTargetItemHandlerList(sourcePos, sourceDirection, level);
        if (sourceHandlers == null || sourceHandlers.isEmpty()) return;
        List<IItemHandler> targetHandlers = ItemHandlerUtil.getTargetItemHandlerList(targetPos, targetDirection, level);
        if (targetHandlers == null || targetHandlers.isEmpty()) return;
        boolean transferred = false;
        for (IItemHandler sourceHandler : sourceHandlers) {
            if (sourceHandler == null) continue;
            for (int slot = 0; slot < sourceHandler.getSlots(); slot++) {
                // This simulated extract of up to 64 probes what the slot can give without
                // changing it.
                ItemStack sourceStack = sourceHandler.extractItem(slot, 64, true);
                if (!sourceStack.isEmpty()) {
                    for (IItemHandler targetHandler : targetHandlers) {
                        if (targetHandler == null) continue;
                        // A copy is passed to this simulated insert so the probed stack is left
                        // alone. The remainder is what the target would refuse: with 64 probed and
                        // 40 refused, canTransfer is 24.
                        ItemStack remaining = ItemHandlerHelper.insertItem(
                                targetHandler,
                                sourceStack.copy(),
                                true
                        );
                        int canTransfer = sourceStack.getCount() - remaining.getCount();
                        if (canTransfer <= 0) continue;
                        // Only the accepted amount is really extracted, and then really inserted;
                        // the result of that real insert is not checked.
                        ItemStack extracted = sourceHandler.extractItem(slot, canTransfer, false);
                        if (extracted.isEmpty()) continue;
                        ItemHandlerHelper.insertItem(targetHandler, extracted, false);
                        transferred = true;
                        // Stopping at the first success means a cycle moves items from at most one
                        // slot into one handler.
                        break;
                    }
                }
                if (transferred) break;
            }
            if (transferred) {
                // The cooldown is reset only after a transfer, so a failed attempt is retried on
                // the next tick.
                cooldown = ServerConfig.ITEM_TRANSPORTER_TIME.get();
                setChanged();
                break;
            }
        }
    }

    /**
     * The position is stored even when the link cannot work, and the return value tells the caller
     * whether it works now.
     */
    public boolean setAimPos(BlockPos pos) {
        this.aimPos = pos;
        setChanged();
        return canWork();
    }

    public boolean canWork() {
        // The distance is measured between block centres in blocks and compared with the
        // configured limit.
        if (getBlockPos().getCenter().distanceTo(aimPos.getCenter()) > ServerConfig.ITEM_TRANSPORTER_DISTANCE.get()) return false;
        BlockState aimState = null;
        BlockState sourceState = null;
        if (level != null) {
            aimState = level.getBlockState(aimPos);
            sourceState = level.getBlockState(getBlockPos());
        }
        if (aimState == null || sourceState == null) return false;
        if (!aimState.is(ModBlocks.ITEM_TRANSPORTER_BLOCK.get())) return false;
        // Power on either end turns the link off.
        if (aimState.getValue(BlockStateProperties.POWERED)) return false;
        if (!sourceState.is(ModBlocks.ITEM_TRANSPORTER_BLOCK.get())) return false;
        if (sourceState.getValue(BlockStateProperties.POWERED)) return false;
        return true;
    }

    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.Provider provider) {
        // Nothing is written while unlinked, so a later load finds no "Ix" key and aimPos stays
        // null.
        if(aimPos == null) return;
        tag.putInt("Ix",aimPos.getX());
        tag.putInt("Iy",aimPos.getY());
        tag.putInt("Iz",aimPos.getZ());
    }

    public void loadAdditional(@NotNull CompoundTag tag,HolderLookup.Provider provider) {
        // Only the presence of "Ix" is checked; "Iy" and "Iz" are assumed to have been written
        // with it.
        if(!tag.contains("Ix")) return;
        int x = tag.getInt("Ix");
        int y = tag.getInt("Iy");
        int z = tag.getInt("Iz");
        this.aimPos = new BlockPos(x,y,z);
    }
}
