/*
 * Defines an amulet that can shield a player from some damage and can also run code on every
 * inventory tick. shouldImmune checks a damage source against three predicate lists: the damage
 * type, the type of the causing entity and the type of the direct entity. Each non-empty list
 * needs at least one match, empty lists are skipped, and three empty lists give no immunity at
 * all. The Builder gathers predicates into immutable lists plus an optional tick handler, and
 * inventoryTick hands off to that handler. The Type codecs save and sync only the three lists, so
 * a decoded amulet never has a tick handler.
 */
package com.braverel.anvilcraftalloyextension.some_else;

import com.braverel.anvilcraftalloyextension.register.ModAmuletTypes;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.TagPredicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

public record ImmuneAndTickAmulet(List<TagPredicate<DamageType>> immune,
                                  List<TagPredicate<EntityType<?>>> sourceImmune,
                                  List<TagPredicate<EntityType<?>>> directImmune,
                                  @Nullable InventoryTickHandler tickHandler
) implements IAmulet {
    /**
     * Shorthand for an amulet that does nothing on inventory ticks.
     */
    public ImmuneAndTickAmulet(List<TagPredicate<DamageType>> immune,
                               List<TagPredicate<EntityType<?>>> sourceImmune,
                               List<TagPredicate<EntityType<?>>> directImmune) {
        this(immune, sourceImmune, directImmune, null);
    }

    /**
     * The lists are combined with AND and the entries inside a list with OR. Take immune = [is
     * fire] and directImmune = [is arrow]: fire damage from an arrow returns true, while fire
     * damage with no direct entity returns false at the direct-entity check.
     */
    public boolean shouldImmune(ServerPlayer player, ItemStack item, DamageSource source) {
        // Without this guard an amulet with no conditions would fall through to the final true and
        // block all damage.
        if (immune.isEmpty() && sourceImmune.isEmpty() && directImmune.isEmpty()) return false;
        if (!immune.isEmpty()) {
            boolean matched = false;
            for (final TagPredicate<DamageType> key : this.immune) {
                if (key.matches(source.typeHolder())) {
                    matched = true;
                    break;
                }
            }
            if (!matched) return false;
        }
        if (!sourceImmune.isEmpty()) {
            Entity entity = source.getEntity();
            // A non-empty source list fails for damage that has no causing entity instead of being
            // skipped.
            if (entity == null) return false;
            boolean matched = false;
            for (final TagPredicate<EntityType<?>> predicate : this.sourceImmune) {
                // The entity's type is matched through its built-in registry holder, which is how
                // entity-type tags are looked up.
                if (predicate.matches(entity.getType().builtInRegistryHolder())) {
                    matched = true;
                    break;
                }
            }
            if (!matched) return false;
        }
        if (!directImmune.isEmpty()) {
            Entity directEntity = source.getDirectEntity();
            // A missing direct entity fails this list in the same way a missing causing entity
            // fails the source list.
            if (directEntity == null) return false;
            boolean matched = false;
            for (final TagPredicate<EntityType<?>> predicate : this.directImmune) {
                if (predicate.matches(directEntity.getType().builtInRegistryHolder())) {
                    matched = true;
                    break;
                }
            }
            // This is the last list, so its result is the answer and nothing after it needs to
            // run.
            return matched;
        }
        // Reached only when at least one list was non-empty and every non-empty list found a
        // match.
        return true;
    }

    @Override
    public void inventoryTick(ServerPlayer player, ItemStack item, boolean enabled) {
        // A null handler turns the tick into a no-op, which is always the case for amulets read
        // back through the codecs.
        if (tickHandler != null) {
            tickHandler.tick(player, item, enabled);
        }
    }

    @Override
    public Type getType() {
        return ModAmuletTypes.IMMUNE_AND_TICK.get();
    }

    public static Builder builder() {
        return new Builder();
    }

    @FunctionalInterface
    public interface InventoryTickHandler {
        void tick(ServerPlayer player, ItemStack item, boolean enabled);
    }

    public static class Builder {
        /**
         * Entries keep the order they were added in, and duplicates are kept.
         */
        private final ImmutableList.Builder<TagPredicate<DamageType>> immune = ImmutableList.builder();
        private final ImmutableList.Builder<TagPredicate<EntityType<?>>> sourceImmune = ImmutableList.builder();
        private final ImmutableList.Builder<TagPredicate<EntityType<?>>> directImmune = ImmutableList.builder();
        /**
         * Only one handler is held, so a later inventoryTick call replaces an earlier one.
         */
        private InventoryTickHandler tickHandler = null;

        public Builder immune(TagPredicate<DamageType> condition) {
            this.immune.add(condition);
            return this;
        }

        public Builder immune(TagKey<DamageType> tag) {
            return immune(TagPredicate.is(tag));
        }

        /**
         * Adds an entry that matches damage types outside the tag. Inside the list it is ORed with
         * the other entries, so a single isNot entry can match most sources.
         */
        public Builder immuneNot(TagKey<DamageType> tag) {
            return immune(TagPredicate.isNot(tag));
        }

        public Builder sourceImmune(TagPredicate<EntityType<?>> condition) {
            this.sourceImmune.add(condition);
            return this;
        }

        public Builder sourceImmune(TagKey<EntityType<?>> tag) {
            return sourceImmune(TagPredicate.is(tag));
        }

        public Builder sourceImmuneNot(TagKey<EntityType<?>> tag) {
            return sourceImmune(TagPredicate.isNot(tag));
        }

        public Builder directImmune(TagPredicate<EntityType<?>> condition) {
            this.directImmune.add(condition);
            return this;
        }

        public Builder directImmune(TagKey<EntityType<?>> tag) {
            return directImmune(TagPredicate.is(tag));
        }

        public Builder directImmuneNot(TagKey<EntityType<?>> tag) {
            return directImmune(TagPredicate.isNot(tag));
        }

        public Builder inventoryTick(InventoryTickHandler tickHandler) {
            this.tickHandler = tickHandler;
            return this;
        }

        /**
         * Each call snapshots the current entries, so the builder can keep being used and built
         * again.
         */
        public ImmuneAndTickAmulet build() {
            return new ImmuneAndTickAmulet(immune.build(), sourceImmune.build(), directImmune.build(), tickHandler);
        }
    }

    public static class Type implements IAmulet.Type<ImmuneAndTickAmulet> {
        /**
         * Each list is optional and defaults to empty when missing, and the tick handler is
         * neither written nor read.
         */
        public static final MapCodec<ImmuneAndTickAmulet> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                TagPredicate.codec(Registries.DAMAGE_TYPE).listOf().optionalFieldOf("immune", List.of()).forGetter(ImmuneAndTickAmulet::immune),
                TagPredicate.codec(Registries.ENTITY_TYPE).listOf().optionalFieldOf("source_immune", List.of()).forGetter(ImmuneAndTickAmulet::sourceImmune),
                TagPredicate.codec(Registries.ENTITY_TYPE).listOf().optionalFieldOf("direct_immune", List.of()).forGetter(ImmuneAndTickAmulet::directImmune)
        ).apply(inst, (immune, sourceImmune, directImmune) -> new ImmuneAndTickAmulet(immune, sourceImmune, directImmune, null)));

        /**
         * Over the network each predicate is encoded with the same Codec used for saving, and the
         * lists are rebuilt as mutable ArrayLists.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ImmuneAndTickAmulet> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.fromCodec(TagPredicate.codec(Registries.DAMAGE_TYPE))), ImmuneAndTickAmulet::immune,
                ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.fromCodec(TagPredicate.codec(Registries.ENTITY_TYPE))), ImmuneAndTickAmulet::sourceImmune,
                ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.fromCodec(TagPredicate.codec(Registries.ENTITY_TYPE))), ImmuneAndTickAmulet::directImmune,
                (immune, sourceImmune, directImmune) -> new ImmuneAndTickAmulet(immune, sourceImmune, directImmune, null)
        );

        @Override
        public MapCodec<ImmuneAndTickAmulet> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ImmuneAndTickAmulet> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
