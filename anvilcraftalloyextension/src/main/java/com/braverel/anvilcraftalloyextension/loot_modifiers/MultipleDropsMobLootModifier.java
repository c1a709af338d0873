/*
 * Global loot modifier that multiplies an entity's death loot when the attacker is living and its
 * main-hand item has the MULTIPLE_DROPS enchantment; the victim's type is not checked. A missing
 * damage source or attacker, a non-living attacker, or an enchantment level of zero returns the
 * loot unchanged. Otherwise each stack gets its own random multiplier and is split into stacks of
 * at most its maximum size.
 */
package com.braverel.anvilcraftalloyextension.loot_modifiers;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class MultipleDropsMobLootModifier extends LootModifier {

    /**
     * Serializes only the shared conditions from LootModifier.codecStart.
     */
    public static final MapCodec<MultipleDropsMobLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> LootModifier.codecStart(inst).apply(inst, MultipleDropsMobLootModifier::new));

    /**
     * Constructs a MultipleDropsMobLootModifier that only modifies the loot when the given LootItemConditions match.
     *
     * @param conditionsIn the LootItemConditions that need to be matched before the loot is modified.
     */
    public MultipleDropsMobLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (!context.hasParam(LootContextParams.DAMAGE_SOURCE)) {
            return generatedLoot;
        }
        if (!context.hasParam(LootContextParams.ATTACKING_ENTITY)) {
            return generatedLoot;
        }
        ServerLevel level = context.getLevel();
        Entity attackingEntity = context.getParam(LootContextParams.ATTACKING_ENTITY);
        if(attackingEntity instanceof LivingEntity attacker){
            ItemStack tool = attacker.getMainHandItem();
            HolderLookup<Enchantment> holderlookup = level.holderLookup(Registries.ENCHANTMENT);
            // getOrThrow throws if MULTIPLE_DROPS is not registered, and a level of zero or below
            // skips the modifier.
            int enchantmentLevel = tool.getEnchantmentLevel(holderlookup.getOrThrow(ModEnchantments.MULTIPLE_DROPS));
            if(enchantmentLevel <= 0){
                return generatedLoot;
            }
            ObjectArrayList<ItemStack> resultList = new ObjectArrayList<>();
            for(ItemStack item : generatedLoot){
                // The multiplier is 1 + floor(0.2 × level), plus 1 with a probability equal to the
                // fractional part. At level 3, chance is 0.6, so a stack is doubled about 60% of
                // the time and otherwise kept.
                float chance = 0.2f * enchantmentLevel;
                int numberOfDrops = (int) chance; 
                if(level.getRandom().nextFloat()<=(chance - numberOfDrops)){
                    numberOfDrops += 1;
                }
                numberOfDrops += 1;
                int newCount = item.getCount() * numberOfDrops;
                int maxStack = item.getMaxStackSize();
                // Splits the scaled count into copies capped at the item's maximum stack size,
                // leaving the input stacks untouched.
                while (newCount > 0) {
                    int stackSize = Math.min(newCount, maxStack);
                    ItemStack copy = item.copy();  
                    copy.setCount(stackSize);
                    resultList.add(copy);
                    newCount -= stackSize;
                }
            }
            return resultList;
        }else{
             return generatedLoot;
        }
    }


    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

}
