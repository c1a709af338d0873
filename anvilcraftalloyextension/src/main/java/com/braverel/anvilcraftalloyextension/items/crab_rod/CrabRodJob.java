/*
 * Plans and carries out one multi-block placement with a rod item. The constructor fixes the
 * supply: the off-hand block item, or failing that the item of the clicked block. getSnapshots
 * must run before doIt, or doIt has nothing to place. doIt places each planned block, then charges
 * the player's inventory and undoes any block that could not be paid for. It then damages the rod
 * once per started group of 16 placements and plays one place sound.
 */
package com.braverel.anvilcraftalloyextension.items.crab_rod;

import com.braverel.anvilcraftalloyextension.items.CrabRodItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class CrabRodJob {
    public final Player            player;
    public final Level             level;
    public final BlockHitResult    blockHitResult;
    public final ItemStack         stick;
    private final SupplierInventory supplier;
    private final ICrabRodAction    action;
    /**
     * Filled by getSnapshots and then narrowed by doIt to only the placements that succeeded.
     */
    private      List<PlaceSnapshot> snapshots;

    public CrabRodJob(final Player player, final Level level, final BlockHitResult blockHitResult, final ItemStack stick) {
        this.player = player;
        this.level = level;
        this.blockHitResult = blockHitResult;
        this.stick = stick;

        supplier = new SupplierInventory(player);
        action = new NormalPlaceAction();

        snapshots = new ArrayList<>();

        // The clicked block's item is only a fallback for the supply; it stays null for a miss or
        // for a block whose item is not a BlockItem.
        BlockItem clickedBlockItem = null;
        if (blockHitResult.getType() == HitResult.Type.BLOCK) {
            final BlockState clickedState = level.getBlockState(blockHitResult.getBlockPos());
            final Item item = clickedState.getBlock().asItem();
            if (item instanceof BlockItem blockItem) {
                clickedBlockItem = blockItem;
            }
        }
        supplier.getSupply(clickedBlockItem);
    }

    public void getSnapshots() {
        // The budget leaves one durability point spare: max 100 with damage 10 gives (100-10-1)*16
        // = 1424, and at most 89 damage points are then charged.
        int placeMaxSize = Math.max(0, (stick.getMaxDamage() - stick.getDamageValue() - 1)) * 16;
        if (this.stick.getItem() instanceof CrabRodItem crabRodItem) {
            placeMaxSize = Math.min(placeMaxSize, crabRodItem.getMaxPlaceCount());
        }
        else {
            // Items that are not the rod class get a fixed cap of 4096.
            placeMaxSize = Math.min(placeMaxSize, 4096);
        }
        if (blockHitResult.getType() == HitResult.Type.BLOCK) {
            snapshots = action.getSnapshots(level, player, blockHitResult, stick, supplier, placeMaxSize);
        }
        else {
            snapshots = new ArrayList<>();
        }
    }

    /**
     * Returns true if at least one block was placed and paid for.
     */
    public boolean doIt() {
        final List<PlaceSnapshot> successSnapshots = new ArrayList<>();
        for (PlaceSnapshot snapshot : snapshots) {
            if (this.stick.isEmpty()) {
                break;
            }
            // Stops when the rod is empty or has one durability point or fewer left.
            if (this.stick.getMaxDamage() - this.stick.getDamageValue() <= 1) {
                break;
            }

            if (snapshot.execute(this.level, this.player, this.blockHitResult)) {
                if (player.isCreative()) {
                    successSnapshots.add(snapshot);
                    continue;
                }

                // takeItemStack reports how many items it could not remove; anything above zero
                // means the block is put back with forceRestore.
                if (this.supplier.takeItemStack(snapshot.getRequiredItems()) == 0) {
                    successSnapshots.add(snapshot);
                    snapshot.onSuccess(this.level, this.player);
                }
                else {
                    snapshot.forceRestore(this.level);
                }
            }
        }

        snapshots = successSnapshots;

        if (!player.isCreative() && !successSnapshots.isEmpty()) {
            // Rounds up, so 17 placements cost (17+15)/16 = 2 damage and 16 cost 1.
            int damageCount = (successSnapshots.size() + 15) / 16;
            stick.hurtAndBreak(damageCount, this.player, EquipmentSlot.MAINHAND);
        }

        if (!snapshots.isEmpty()) {
            // One sound is played for the whole batch, at the player's position, using the first
            // placed block's sound type.
            final SoundType soundType = snapshots.get(0).getBlockState().getSoundType();
            level.playSound(null, player.blockPosition(), soundType.getPlaceSound(), SoundSource.BLOCKS, soundType.volume, soundType.pitch);
        }
        return !snapshots.isEmpty();
    }
}
