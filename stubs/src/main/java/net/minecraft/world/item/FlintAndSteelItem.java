// Stand-in for Minecraft's FlintAndSteelItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }

    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability == ItemAbilities.FIRESTARTER_LIGHT; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockState lit = context.getLevel().getBlockState(context.getClickedPos()).getToolModifiedState(context, ItemAbilities.FIRESTARTER_LIGHT, false);
        if (lit == null) return InteractionResult.FAIL;
        context.getLevel().setBlock(context.getClickedPos(), lit, 11);
        if (context.getPlayer() != null)
            context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }
}
