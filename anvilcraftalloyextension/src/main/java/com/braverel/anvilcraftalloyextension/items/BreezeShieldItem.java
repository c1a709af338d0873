package com.braverel.anvilcraftalloyextension.items;

import com.braverel.anvilcraftalloyextension.configs.ServerConfig;
import com.braverel.anvilcraftalloyextension.enchant_effects.FrozenAspectEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ShieldItem;

/**
 * Shield whose block strikes the attacker back; ServerEvent does the striking with these helpers.
 */
public class BreezeShieldItem extends ShieldItem {
    public BreezeShieldItem(Properties properties) {
        super(properties);
    }

    /**
     * ServerConfig's base damage plus its boost once per Wind Burst level.
     */
    public static float getWindDamage(int level) {
        return (float) (ServerConfig.BREEZE_SHIELD_BASE_DAMAGE.get() + ServerConfig.BREEZE_SHIELD_BOOST_DAMAGE.get() * level);
    }

    /**
     * Sets the target on fire for 4 seconds per Fire Aspect level, then adds Frozen for the Frozen
     * Aspect level. A level of 0 adds nothing.
     */
    public static void addFireAndIce(LivingEntity target, int fireAspect, int frozenAspect) {
        if (fireAspect > 0) {
            target.igniteForSeconds(4 * fireAspect);
        }
        FrozenAspectEffect.addFrozenEffect(target, frozenAspect);
    }
}
