// Stand-in for AnvilCraft's AmuletManager.
package dev.dubhe.anvilcraft.api.amulet;

import dev.dubhe.anvilcraft.api.amulet.def.*;
import dev.dubhe.anvilcraft.init.*;
import dev.dubhe.anvilcraft.init.item.*;
import dev.dubhe.anvilcraft.item.property.component.amulet.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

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
