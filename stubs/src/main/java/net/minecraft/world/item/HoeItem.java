// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_HOE, properties); }

    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.HOE_TILL; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState tilled = context.getLevel().getBlockState(context.getClickedPos()).getToolModifiedState(context, ItemAbilities.HOE_TILL, false);
        if (tilled == null) return InteractionResult.PASS;
        // Changes the block and damages the hoe on both client and server without a sound; the
        // game does both only on the server and plays the tilling sound.
        changeIntoState(tilled).accept(context);
        if (context.getPlayer() != null)
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }

    public static Consumer<UseOnContext> changeIntoState(BlockState state) {
        return context -> context.getLevel().setBlock(context.getClickedPos(), state, 11);
    }
}
