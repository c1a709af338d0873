// Stand-in for AnvilCraft's AnvilEventListener.
package dev.dubhe.anvilcraft.event.anvil;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public class AnvilEventListener {
    /**
     * Drops nothing here, unlike AnvilCraft's method.
     */
    @SuppressWarnings("unused")
    private static void dropItems(ServerLevel level, LivingEntity entity, Vec3 pos, double rate, LootParams.Builder builder, boolean enableKiller, boolean enableLooting5) {
    }
}
