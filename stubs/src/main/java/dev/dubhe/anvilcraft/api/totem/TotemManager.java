// Stand-in for AnvilCraft's TotemManager.
package dev.dubhe.anvilcraft.api.totem;

import dev.dubhe.anvilcraft.api.totem.handler.TotemHandler;
import dev.dubhe.anvilcraft.api.totem.handler.VanillaTotemHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TotemManager {
    public static final TotemManager INSTANCE = new TotemManager();
    private final Map<Item, TotemHandler> totemMap = new LinkedHashMap<>();

    private TotemManager() {
        registerTotem(Items.TOTEM_OF_UNDYING, new VanillaTotemHandler());
    }

    public void registerTotem(Item item, TotemHandler handler) {
        totemMap.put(item, handler);
    }

    public Map<Item, TotemHandler> getTotemMap() {
        return totemMap;
    }

    public boolean tryUseTotem(DamageSource source, LivingEntity entity) {
        List<ItemStack> stacks = new ArrayList<>();
        for (InteractionHand hand : InteractionHand.values()) stacks.add(entity.getItemInHand(hand));
        if (entity instanceof Player player) {
            Inventory inventory = player.getInventory();
            for (int i = 0; i < inventory.getContainerSize(); i++) stacks.add(inventory.getItem(i));
        }
        List<ItemStack> tried = new ArrayList<>();
        for (ItemStack stack : stacks) {
            TotemHandler handler = totemMap.get(stack.getItem());
            if (stack.isEmpty() || handler == null || tried.stream().anyMatch(s -> s == stack)) continue;
            tried.add(stack);
            if (handler.canExecute(source, entity, stack) && handler.execute(source, entity, stack)) {
                handler.shrink(stack);
                entity.setHealth(1.0F);
                return true;
            }
        }
        return false;
    }
}
