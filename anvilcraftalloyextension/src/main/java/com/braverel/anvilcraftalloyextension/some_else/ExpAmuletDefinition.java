/*
 * Decides whether a player may obtain an amulet by checking only the player's experience level,
 * and holds the item stack that is handed out. create returns a single copy of that stored stack.
 * getType ties the definition to its registered type, whose codecs save and sync nothing but that
 * stack under the field "amulet".
 */
package com.braverel.anvilcraftalloyextension.some_else;

import com.braverel.anvilcraftalloyextension.register.ModAmuletDefinitionTypes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.dubhe.anvilcraft.api.amulet.def.IAmuletDefinition;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record ExpAmuletDefinition(ItemStack amulet) implements IAmuletDefinition {
    public ExpAmuletDefinition(ItemLike item) {
        // An ItemStack built from an Item has a count of one, so this constructor stores one of
        // the given item.
        this(new ItemStack(item.asItem()));
    }

    @Override
    public ItemStack create() {
        // Copying keeps the stored stack out of the caller's hands, and the count is forced to one
        // whatever it was stored with, so a stored stack of 5 still yields 1.
        return amulet.copyWithCount(1);
    }

    @Override
    public boolean mayObtain(ServerPlayer victim, DamageSource source) {
        // The check is inclusive: level 100 passes and level 99 fails. The damage source plays no
        // part.
        return victim.experienceLevel >= 100;
    }

    @Override
    public Type getType() {
        return ModAmuletDefinitionTypes.EXP.get();
    }

    public static class Type implements IAmuletDefinition.Type<ExpAmuletDefinition> {
        public static final MapCodec<ExpAmuletDefinition> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                ItemStack.CODEC.fieldOf("amulet").forGetter(ExpAmuletDefinition::amulet)
        ).apply(inst, ExpAmuletDefinition::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, ExpAmuletDefinition> STREAM_CODEC = StreamCodec.composite(
                ItemStack.STREAM_CODEC, ExpAmuletDefinition::amulet,
                ExpAmuletDefinition::new
        );

        @Override
        public MapCodec<ExpAmuletDefinition> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ExpAmuletDefinition> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
