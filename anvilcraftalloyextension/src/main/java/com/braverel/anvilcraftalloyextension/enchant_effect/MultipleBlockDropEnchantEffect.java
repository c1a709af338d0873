/*
 * Drops the resources of the block at the origin point extra times for a player, with the count
 * scaling by enchantment level. It first works out the block's normal drops for the player's tool
 * and stops if any of them matches the block's pick item, so blocks that drop themselves get
 * nothing extra. Otherwise it runs the standard drop routine once per extra round.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public record MultipleBlockDropEnchantEffect(float chance_pre_level_gain) implements EnchantmentEntityEffect {

    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 origin) {
        if (entity instanceof Player player) {
            BlockPos pos = BlockPos.containing(origin);
            BlockState state = level.getBlockState(pos);

            List<ItemStack> dropList = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, item.itemStack());

            Item cloneItem = state.getBlock().getCloneItemStack(level, pos, state).getItem();

            for (ItemStack drop : dropList) {
                // One matching stack is enough to cancel every extra round.
                if (drop.getItem() == cloneItem) return;

            }

            // The whole part gives guaranteed rounds and the fractional part is the chance of one
            // more: a gain of 0.6 at level 3 gives 1.8, so one round always happens and a second
            // happens 80% of the time.
            float chance = chance_pre_level_gain * enchantmentLevel;
            int numberOfDrops = (int) chance;
            if (level.getRandom().nextFloat() < (chance - numberOfDrops)) numberOfDrops++;

            // Each round reads the block entity again and drops resources through the normal block
            // path.
            for (int i = 0; i < numberOfDrops; i++) {
                Block.dropResources(state, level, pos, level.getBlockEntity(pos), player, item.itemStack());
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec(){
        return CODEC;
    }

    /**
     * If the field is missing it defaults to 1.0, which gives one extra round per level.
     */
    public static final MapCodec<MultipleBlockDropEnchantEffect> CODEC = RecordCodecBuilder.mapCodec(
            it -> it.group(Codec.FLOAT.optionalFieldOf("chance_pre_level_gain", 1.0f).forGetter(MultipleBlockDropEnchantEffect::chance_pre_level_gain))
                    .apply(it, MultipleBlockDropEnchantEffect::new)
    );


}
