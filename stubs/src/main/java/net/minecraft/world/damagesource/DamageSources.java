// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE);
        // Fills the registry with the listed types when they are absent, while Minecraft loads
        // damage types from data.
        DamageTypes.bootstrap(damageTypes);
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(damageTypes.getHolderOrThrow(key), direct, causing, null);
    }

    public DamageSource campfire() { return source(DamageTypes.CAMPFIRE, null, null); }

    public DamageSource onFire() { return source(DamageTypes.ON_FIRE, null, null); }

    public DamageSource fall() { return source(DamageTypes.FALL, null, null); }

    public DamageSource freeze() { return source(DamageTypes.FREEZE, null, null); }

    public DamageSource generic() { return source(DamageTypes.GENERIC, null, null); }

    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }

    public DamageSource thrown(Entity projectile, @Nullable Entity thrower) { return source(DamageTypes.THROWN, projectile, thrower); }

    public DamageSource windCharge(Entity windCharge, @Nullable LivingEntity owner) { return source(DamageTypes.WIND_CHARGE, windCharge, owner); }

    /**
     * The type is always EXPLOSION here, while Minecraft can choose PLAYER_EXPLOSION depending on
     * the entities given.
     */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); }
}
