/*
 * After a living entity has died, rolls its loot table again a level-scaled number of times and
 * spawns every rolled stack as an item entity at its position. The number of rolls is the whole
 * part of gain times level, plus one more with a probability equal to the fractional part. The
 * loot parameters are built once from the dead entity, its last damage source and its last
 * attacker, and every roll reuses them.
 */
package com.braverel.anvilcraftalloyextension.enchant_effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public record MultipleMobDropEnchantEffect(float chance_pre_level_gain) implements EnchantmentEntityEffect {

    @Override
    public void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 origin) {
        if (entity instanceof LivingEntity deathEntity) {

            // Acts only on entities that are already dead, so hits that do not kill give no extra
            // loot.
            if (deathEntity.isAlive()) return;

            float chance = chance_pre_level_gain * enchantmentLevel;

            int numberOfDrops = (int) chance;

            if (level.getRandom().nextFloat() < (chance - numberOfDrops)) numberOfDrops++;
            // When gain times level is below 1 and the random roll fails, the count stays zero and
            // the loot table lookup is skipped.
            if (numberOfDrops < 1) return;

            ResourceKey<LootTable> lootTableId = deathEntity.getLootTable();

            LootTable lootTable = level.getServer()
                    .reloadableRegistries()
                    .getLootTable(lootTableId);

            // These context values are supplied for the ENTITY parameter set, so the table's
            // conditions see the same killer and damage source on every roll.
            LootParams lootParams =
                    new LootParams.Builder(level)
                            .withParameter(LootContextParams.THIS_ENTITY, deathEntity)
                            .withParameter(LootContextParams.ORIGIN, deathEntity.position())
                            .withParameter(LootContextParams.DAMAGE_SOURCE, deathEntity.getLastDamageSource())
                            .withParameter(LootContextParams.ATTACKING_ENTITY, deathEntity.getLastAttacker())
                            .create(LootContextParamSets.ENTITY);

            for (int i = 0; i < numberOfDrops; i++) {
                // Each call rolls the table on its own, so repeated rounds can yield different
                // items.
                List<ItemStack> originalLoot = lootTable.getRandomItems(lootParams);
                for (ItemStack itemStack : originalLoot){
                    // Stacks spawn at the dead entity's coordinates, not at the effect's origin
                    // argument.
                    ItemEntity itemEntity = new ItemEntity(level, deathEntity.getX(), deathEntity.getY(), deathEntity.getZ(), itemStack);
                    level.addFreshEntity(itemEntity);
                }
            }


        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec(){
        return CODEC;
    }

    /**
     * If the field is missing it defaults to 1.0, which gives one extra roll per enchantment
     * level.
     */
    public static final MapCodec<MultipleMobDropEnchantEffect> CODEC = RecordCodecBuilder.mapCodec(
            it -> it.group(Codec.FLOAT.optionalFieldOf("chance_pre_level_gain", 1.0f).forGetter(MultipleMobDropEnchantEffect::chance_pre_level_gain))
                    .apply(it, MultipleMobDropEnchantEffect::new)
    );


}
