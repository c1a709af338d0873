// Stand-in for AnvilCraft's AmuletManager.
package dev.dubhe.anvilcraft.api.amulet;

import dev.dubhe.anvilcraft.api.amulet.def.IAmuletDefinition;
import dev.dubhe.anvilcraft.init.ModRegistries;
import dev.dubhe.anvilcraft.init.item.ModComponents;
import dev.dubhe.anvilcraft.item.property.component.amulet.IAmulet;
import java.util.Comparator;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AmuletManager {
    private final RegistryAccess registryAccess;

    private AmuletManager(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    public static AmuletManager get(RegistryAccess registryAccess) {
        return new AmuletManager(registryAccess);
    }

    public boolean hasAmuletInInventory(Player player, ResourceKey<IAmulet> amulet) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++)
            if (amulet.equals(inventory.getItem(i).get(ModComponents.AMULET.get()))) return true;
        return false;
    }

    public void tryRaffle(ServerPlayer player, DamageSource source) {
        registryAccess.registryOrThrow(ModRegistries.AMULET_DEFINITION_KEY).entrySet().stream()
            .sorted(Comparator.comparing(e -> e.getKey().location().toString()))
            .map(Map.Entry::getValue)
            .filter(def -> def.mayObtain(player, source))
            .forEach(def -> {
                ItemStack stack = def.create();
                ResourceKey<IAmulet> key = stack.get(ModComponents.AMULET.get());
                if (key == null || !hasAmuletInInventory(player, key)) player.getInventory().add(stack);
            });
    }
}
