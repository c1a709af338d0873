// Stand-in for AnvilCraft's TotemManager.
package dev.dubhe.anvilcraft.api.totem;

import dev.dubhe.anvilcraft.api.totem.handler.*;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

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
        // ItemStack keeps identity equality, so the selected slot, also the main hand, is tried once.
        Set<ItemStack> stacks = new LinkedHashSet<>();
        for (InteractionHand hand : InteractionHand.values()) stacks.add(entity.getItemInHand(hand));
        if (entity instanceof Player player) {
            Inventory inventory = player.getInventory();
            for (int i = 0; i < inventory.getContainerSize(); i++) stacks.add(inventory.getItem(i));
        }
        for (ItemStack stack : stacks) {
            TotemHandler handler = totemMap.get(stack.getItem());
            if (!stack.isEmpty() && handler != null && handler.canExecute(source, entity, stack) && handler.execute(source, entity, stack)) {
                handler.shrink(stack);
                entity.setHealth(1.0F);
                return true;
            }
        }
        return false;
    }
}
