/*
 * Stores the ordered list of totem stacks held by the totem gauntlet as an immutable item
 * component, with a codec for saving and a stream codec for network sync. To change it, copy the
 * record with mutable(), insert or pop, then build a fresh record with immutable() and write that
 * back to the stack. The list acts as a stack: inserts append and pop takes the last entry.
 */
package com.braverel.anvilcraftalloyextension.components;

import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Unmodifiable;

public record TotemGauntletComponent(@Unmodifiable List<ItemStack> items) implements TooltipComponent {
    public static final TotemGauntletComponent EMPTY = new TotemGauntletComponent(List.of());
    public static final Codec<TotemGauntletComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ItemStack.CODEC.listOf().fieldOf("items")
                    .forGetter(TotemGauntletComponent::items)
    ).apply(instance, TotemGauntletComponent::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, TotemGauntletComponent> STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()),
            TotemGauntletComponent::items,
            TotemGauntletComponent::new
    );

    /**
     * Copies the list so the record never shares a mutable list with the caller; List.copyOf also
     * rejects null elements.
     */
    public TotemGauntletComponent {
        items = List.copyOf(items);
    }

    public Mutable mutable() {
        return new Mutable(this);
    }

    public static class Mutable {
        private final List<ItemStack> items;

        public Mutable(TotemGauntletComponent contents) {
            this.items = new ArrayList<>(contents.items);
        }

        /**
         * Rejects empty stacks, and rejects any insert once size reaches the capacity read from
         * the server config on each call. If the capacity is lowered, existing entries stay but
         * new ones are blocked. A copy is stored, so the caller's stack object is not kept.
         */
        public boolean tryInsert(ItemStack stack) {
            if (stack.isEmpty()) {
                return false;
            }
            if (this.items.size() >= this.maxSize()) {
                return false;
            }
            this.items.add(stack.copy());
            return true;
        }

        /**
         * Returns ItemStack.EMPTY instead of throwing when nothing is stored.
         */
        public ItemStack pop() {
            if (this.items.isEmpty()) {
                return ItemStack.EMPTY;
            }
            return this.items.removeLast();
        }

        public int size() {
            return items.size();
        }

        public int maxSize() {
            return ServerConfig.TOTEM_GAUNTLET_CAPACITY.get();
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        /**
         * Goes through the record constructor, so the result holds its own copy and later changes
         * to this Mutable do not reach it.
         */
        public TotemGauntletComponent immutable() {
            return new TotemGauntletComponent(items);
        }
    }
}
