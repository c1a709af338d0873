/*
 * Global loot modifier that multiplies block loot when the broken block is in the ORES tag and the
 * tool carries the MULTIPLE_DROPS enchantment. doApply reads the block state, origin and tool from
 * the loot context, and returns the list unchanged if any of these is absent or the enchantment
 * level is zero. Otherwise it rebuilds the list with each stack scaled by a random multiplier and
 * split to the item's maximum stack size. If any dropped item matches the block's own clone item,
 * the whole original loot is returned instead.
 */
package com.braverel.anvilcraftalloyextension.loot_modifiers;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class MultipleDropsBlockLootModifier extends LootModifier {

    /**
     * Serializes only the shared conditions from LootModifier.codecStart; no extra JSON fields are
     * read.
     */
    public static final MapCodec<MultipleDropsBlockLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> LootModifier.codecStart(inst).apply(inst, MultipleDropsBlockLootModifier::new));

    /**
     * Constructs a MultipleDropsBlockLootModifier that only modifies the loot when the given LootItemConditions match.
     *
     * @param conditionsIn the LootItemConditions that need to be matched before the loot is modified.
     */
    public MultipleDropsBlockLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (!context.hasParam(LootContextParams.BLOCK_STATE)) {
            return generatedLoot;
        }
        BlockState state = context.getParam(LootContextParams.BLOCK_STATE);
        if(!state.is(Tags.Blocks.ORES)){
            return generatedLoot;
        }
        if(!context.hasParam(LootContextParams.ORIGIN)){
            return generatedLoot;
        }
        ServerLevel level = context.getLevel();
        // getParamOrNull yields null when the context holds no tool, and the loot then passes
        // through unchanged.
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        if(tool == null){
            return generatedLoot;
        }
        HolderLookup<Enchantment> holderlookup = level.holderLookup(Registries.ENCHANTMENT);
        // getOrThrow throws if MULTIPLE_DROPS is not registered. A level of zero means the tool
        // lacks the enchantment.
        int enchantmentLevel = tool.getEnchantmentLevel(holderlookup.getOrThrow(ModEnchantments.MULTIPLE_DROPS));
        if(enchantmentLevel <= 0){
            return generatedLoot;
        }
        if (!context.hasParam(LootContextParams.ORIGIN)) {
            return generatedLoot;
        }
        Vec3 pos = context.getParam(LootContextParams.ORIGIN);
        // Casting each coordinate to int truncates the origin into the block position used to ask
        // the block for its clone item.
        BlockPos blockPos = new BlockPos((int)pos.x,(int) pos.y,(int) pos.z);
        ObjectArrayList<ItemStack> resultList = new ObjectArrayList<>();
        for(ItemStack item : generatedLoot){
            // The block dropped itself, so leave the loot unchanged
            if(state.getBlock().getCloneItemStack(level,blockPos,state).getItem() == item.getItem()){
                // Returning here also discards any stacks already added to resultList, so the
                // entire drop stays at its original size.
                return generatedLoot;
            }
            // At 0.2 per level, level 1 gives a multiplier of 2 with about a 20% chance and 1
            // otherwise. Level 6 gives a chance of 1.2, so the multiplier is 2, or 3 with about a
            // 20% chance. The roll is made again for each stack.
            float chance = 0.2f * enchantmentLevel;
            int numberOfDrops = (int) chance; 
            if(level.getRandom().nextFloat()<=(chance - numberOfDrops)){
                numberOfDrops += 1;
            }
            numberOfDrops += 1;
            int newCount = item.getCount() * numberOfDrops;
            int maxStack = item.getMaxStackSize();
            // Splits the scaled total into copies no larger than the item's maximum stack size: 50
            // items doubled to 100 with a maximum of 64 become stacks of 64 and 36.
            while (newCount > 0) {
                int stackSize = Math.min(newCount, maxStack);
                ItemStack copy = item.copy();  
                copy.setCount(stackSize);
                resultList.add(copy);
                newCount -= stackSize;
            }
        }
        return resultList;
    }


    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

}
