/*
 * Global loot modifier that multiplies an entity's death loot when a living attacker's main-hand
 * item has the BUTCHERY enchantment and the victim's type is in the BUTCHERY_ENCHANT_SUPPORT tag.
 * LootModifier checks the configured conditions and then calls doApply with the generated loot.
 * Each guard that fails returns the list unchanged. Otherwise a new list is built in which each
 * stack is scaled by its own random multiplier and split to the item's maximum stack size.
 */
package com.braverel.anvilcraftalloyextension.loot_modifiers;

import com.braverel.anvilcraftalloyextension.register.ModEnchantments;
import com.braverel.anvilcraftalloyextension.tags.ModTags;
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

public class ButcheryLootModifier extends LootModifier {

    /**
     * Serializes only the shared conditions from LootModifier.codecStart, so this modifier's JSON
     * carries no fields of its own.
     */
    public static final MapCodec<ButcheryLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> LootModifier.codecStart(inst).apply(inst, ButcheryLootModifier::new));

    /**
     * Constructs a ButcheryLootModifier that only modifies the loot when the given LootItemConditions match.
     *
     * @param conditionsIn the LootItemConditions that need to be matched before the loot is modified.
     */
    public ButcheryLootModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Loot that lacks either a damage source or an attacking entity passes through untouched.
        if (!context.hasParam(LootContextParams.DAMAGE_SOURCE)) {
            return generatedLoot;
        }
        if (!context.hasParam(LootContextParams.ATTACKING_ENTITY)) {
            return generatedLoot;
        }
        ServerLevel level = context.getLevel();
        Entity attackingEntity = context.getParam(LootContextParams.ATTACKING_ENTITY);
        // Only a living attacker has a main hand to read, so any other attacking entity leaves the
        // loot unchanged.
        if(attackingEntity instanceof LivingEntity attacker){
            if (!context.hasParam(LootContextParams.THIS_ENTITY)) {
                return generatedLoot;
            }
            if (!context.getParam(LootContextParams.THIS_ENTITY).getType().is(ModTags.EntityTypes.BUTCHERY_ENCHANT_SUPPORT)) {
                return generatedLoot;
            }
            ItemStack tool = attacker.getMainHandItem();
            HolderLookup<Enchantment> holderlookup = level.holderLookup(Registries.ENCHANTMENT);
            // getOrThrow throws if the BUTCHERY key is missing from the level's enchantment
            // registry. A level of zero means the tool lacks the enchantment.
            int enchantmentLevel = tool.getEnchantmentLevel(holderlookup.getOrThrow(ModEnchantments.BUTCHERY));
            if(enchantmentLevel <= 0){
                return generatedLoot;
            }
            ObjectArrayList<ItemStack> resultList = new ObjectArrayList<>();
            for(ItemStack item : generatedLoot){
                // The multiplier is 1 + floor(chance), plus 1 more with a probability equal to
                // chance's fractional part, rolled separately for each stack. At level 3, chance
                // is 1.5, so the multiplier is 2 or 3 with about even odds.
                float chance = 0.5f * enchantmentLevel;
                int numberOfDrops = (int) chance; 
                if(level.getRandom().nextFloat()<=(chance - numberOfDrops)){
                    numberOfDrops += 1;
                }
                numberOfDrops += 1;
                int newCount = item.getCount() * numberOfDrops;
                int maxStack = item.getMaxStackSize();
                // Splits the scaled count into full stacks plus a remainder: 40 items tripled to
                // 120, with a maximum of 64, become stacks of 64 and 56. Each piece is a copy, so
                // the input stacks keep their counts.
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
