/*
 * Lets an item with the fertile enchantment act like repeated bone meal when a player right-clicks
 * a growable block. The enchantment level, read through BreezeShieldHandler, sets how many growth
 * attempts run on the server. Each successful attempt plays the growth effect and wears the item
 * held in the hand used.
 */
package com.braverel.anvilcraftalloyextension.events;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class EnchantFertileHandler {

    @SubscribeEvent
    public static void WhenRightClick(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        // A level of zero or less means the item lacks the enchantment, so the click passes
        // through untouched.
        int enchantmentLevel = BreezeShieldHandler.getEnchantmentLevel(stack, "anvilcraft_alloyextension:fertile");

        if(enchantmentLevel <= 0) return;

        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);

        // Crouching players get the normal interaction with no growth attempts.
        if(player.isCrouching()) return;

        // Validity is checked here and again before each attempt.
        if(state.getBlock() instanceof BonemealableBlock bonemealableBlock && bonemealableBlock.isValidBonemealTarget(level, pos, state)) {
            // Growth and durability loss run only on the server side; on the client this handler
            // does nothing further.
            if(level instanceof ServerLevel serverLevel) {
                boolean anySuccess = false;
                // One bonemeal attempt per enchantment level
                for(int i = 0; i < enchantmentLevel && !stack.isEmpty(); i++) {
                    // The state is read again because performBonemeal can replace or advance the
                    // block.
                    state = level.getBlockState(pos);
                    // A sapling grown into a tree or a ripe crop takes no more attempts.
                    if (state.getBlock() != bonemealableBlock || !bonemealableBlock.isValidBonemealTarget(level, pos, state)) break;
                    // Each attempt rolls separately, and a failed roll costs no durability.
                    if (bonemealableBlock.isBonemealSuccess(level, level.random, pos, state)) {
                        bonemealableBlock.performBonemeal(serverLevel, level.random, pos, state);
                        level.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, pos, 15);
                        stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
                        anySuccess = true;
                    }
                }
                // Durability cost is one per successful attempt plus one more, none in creative;
                // level 3 with two successes costs 3.
                if(anySuccess && !player.isCreative()) {
                    stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
                }
            }
        }
    }

}
