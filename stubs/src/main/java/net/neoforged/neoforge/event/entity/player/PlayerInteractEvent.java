// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;

    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public Player getEntity() { return player; }

    public InteractionHand getHand() { return hand; }

    public ItemStack getItemStack() { return player.getItemInHand(hand); }

    public BlockPos getPos() { return pos; }


    public Level getLevel() { return player.level(); }

    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        /**
         * Only the hit face is kept from the hit result, unlike NeoForge's event, which also
         * stores the result itself for getHitVec.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
            super(player, hand, pos, hitVec.getDirection());
        }
    }
}
