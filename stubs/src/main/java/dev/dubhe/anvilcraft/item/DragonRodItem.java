// Stand-in for AnvilCraft's DragonRodItem.
package dev.dubhe.anvilcraft.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public class DragonRodItem extends Item {
    private final int enchantValue;

    public DragonRodItem(Properties properties, int enchantValue) {
        super(properties);
        this.enchantValue = enchantValue;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantValue;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        if (player == null || !(context.getLevel() instanceof ServerLevel level)) return InteractionResult.PASS;
        BlockPos pos = context.getClickedPos();
        devourBlock(level, player, context.getHand(), pos, level.getBlockState(pos), context.getClickedFace());
        return InteractionResult.SUCCESS;
    }

    public static void devourBlock(ServerLevel level, Player player, InteractionHand hand, BlockPos centerPos, BlockState centerState, Direction clickedSide) {
        Direction.Axis axis = clickedSide.getAxis();
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                BlockPos pos = axis == Direction.Axis.X ? centerPos.offset(0, a, b)
                    : axis == Direction.Axis.Y ? centerPos.offset(a, 0, b) : centerPos.offset(a, b, 0);
                if (!level.getBlockState(pos).isAir()) level.destroyBlock(pos, true);
            }
        }
        player.getCooldowns().addCooldown(player.getItemInHand(hand).getItem(), calculateCooldown(player));
    }

    public static int calculateCooldown(Player player) {
        return player.isCreative() ? 0 : 20;
    }
}
