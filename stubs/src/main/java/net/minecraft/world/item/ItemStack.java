// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    /**
     * Writes and reads only id and count, so components are lost; the game's codec also carries
     * the component patch.
     */
    public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::toJson, ItemStack::fromJson);
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(Holder<Item> item) { this(item.value(), 1); }
    public ItemStack(Holder<Item> item, int count) { this(item.value(), count); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    private static ItemStack of(String id, int count) {
        ResourceLocation rl = ResourceLocation.parse(id);
        if (!BuiltInRegistries.ITEM.containsKey(rl)) throw new JsonParseException("Unknown item " + rl);
        return new ItemStack(BuiltInRegistries.ITEM.get(rl), count);
    }

    private static JsonElement toJson(ItemStack stack) {
        JsonObject o = new JsonObject();
        o.addProperty("id", stack.getItem().toString());
        o.addProperty("count", stack.count);
        return o;
    }

    private static ItemStack fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        return of(o.get("id").getAsString(), o.has("count") ? o.get("count").getAsInt() : 1);
    }

    /**
     * Writes only id and count and accepts an empty stack; the game's save also writes components
     * and throws for an empty stack.
     */
    public Tag save(HolderLookup.Provider registries, Tag out) {
        ((CompoundTag) out).putString("id", getItem().toString());
        ((CompoundTag) out).putInt("count", getCount());
        return out;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        try {
            CompoundTag c = (CompoundTag) tag;
            return Optional.of(of(c.getString("id"), c.contains("count") ? c.getInt("count") : 1));
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { grow(-n); }

    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, n);
        copy.patch.putAll(patch);
        return copy;
    }

    public ItemStack copy() { return copyWithCount(count); }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isIn(tag, getItem()); }

    private Object raw(DataComponentType<?> type) { return patch.containsKey(type) ? patch.get(type) : getItem().components.get(type); }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) raw(type); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v == null ? fallback : v; }
    public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T fallback) { return getOrDefault(type.get(), fallback); }
    public boolean has(DataComponentType<?> type) { return raw(type) != null; }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        Object old = raw(type);
        patch.put(type, value);
        return (T) old;
    }

    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) { return set(type.get(), value); }

    Map<DataComponentType<?>, Object> getComponents() {
        Map<DataComponentType<?>, Object> all = new HashMap<>(getItem().components);
        all.putAll(patch);
        all.values().removeIf(v -> v == null);
        return all;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || a.getComponents().equals(b.getComponents())); }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage())); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }
    /**
     * Ignores the unbreakable component, which makes the game's method return false.
     */
    public boolean isDamageableItem() { return getMaxDamage() > 0 && has(DataComponents.DAMAGE); }

    /**
     * Adds damage directly and skips the enchantment-based durability reduction that the game
     * applies first.
     */
    public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
        if (!isDamageableItem() || entity instanceof Player p && p.isCreative() || amount <= 0) return;
        int damage = getOrDefault(DataComponents.DAMAGE, 0) + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            onBreak.accept(broken);
        }
    }

    /**
     * Breaking does nothing extra here; the game passes a callback that calls the entity's
     * equipped-item-broken handler for the slot.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (entity.level() instanceof ServerLevel level) hurtAndBreak(amount, level, entity, i -> {});
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return getTagEnchantments().getLevel(enchantment); }
    public ItemEnchantments getTagEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        DataComponentType<ItemEnchantments> type = is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(getOrDefault(type, ItemEnchantments.EMPTY));
        m.upgrade(enchantment, level);
        set(type, m.toImmutable());
    }

    public Component getHoverName() { return getItem().getName(this); }
    public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
    public boolean canPerformAction(ItemAbility ability) { return getItem().canPerformAction(this, ability); }

    @Override public String toString() {
        return getCount() + " " + getItem() + (patch.isEmpty() ? "" : " " + patch.values());
    }
}
