// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface DamageTypes {
    ResourceKey<DamageType> CAMPFIRE = key("campfire");
    ResourceKey<DamageType> ON_FIRE = key("on_fire");
    ResourceKey<DamageType> GENERIC = key("generic");
    ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    ResourceKey<DamageType> THROWN = key("thrown");
    ResourceKey<DamageType> EXPLOSION = key("explosion");
    ResourceKey<DamageType> WIND_CHARGE = key("wind_charge");
    ResourceKey<DamageType> FALL = key("fall");
    ResourceKey<DamageType> FREEZE = key("freeze");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
    }

    /**
     * Each type gets its key path as message id and exhaustion 0.1, unlike Minecraft's data, where
     * on_fire uses the message id onFire.
     */
    static void bootstrap(Registry<DamageType> registry) {
        for (ResourceKey<DamageType> k : java.util.List.of(CAMPFIRE, ON_FIRE, GENERIC, MOB_ATTACK, PLAYER_ATTACK, THROWN, EXPLOSION, WIND_CHARGE, FALL, FREEZE))
            if (!registry.containsKey(k.location())) registry.register(k, new DamageType(k.location().getPath(), 0.1F));
    }
}
