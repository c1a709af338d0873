// Stand-in for Minecraft's FlintAndSteelItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }

    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.FIRESTARTER_LIGHT; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState lit = context.getLevel().getBlockState(context.getClickedPos()).getToolModifiedState(context, ItemAbilities.FIRESTARTER_LIGHT, false);
        // Only lights blocks that change state here; when nothing can be lit, the game sets fire
        // on the side of the block that was clicked.
        if (lit == null) return InteractionResult.FAIL;
        context.getLevel().setBlock(context.getClickedPos(), lit, 11);
        if (context.getPlayer() != null)
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }
}
