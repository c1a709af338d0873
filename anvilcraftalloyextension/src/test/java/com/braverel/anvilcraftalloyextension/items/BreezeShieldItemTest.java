/*
 * Checks that a raised breeze shield hits back a zombie whose melee attack it blocks, carrying
 * fire aspect and frozen aspect onto the attacker, and covers the cases where no hit comes back.
 * block() builds a fresh level, puts a zombie at x 2 east of the player, raises the shield and
 * turns the player toward it. Each test then makes the zombie attack and reads the health, fire
 * and effects left on both.
 */
package com.braverel.anvilcraftalloyextension.items;

import static org.junit.jupiter.api.Assertions.*;

import com.braverel.anvilcraftalloyextension.GameTestBase;
import com.braverel.anvilcraftalloyextension.register.*;
import java.util.Map;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class BreezeShieldItemTest extends GameTestBase {
    /**
     * Reassigned by every block() call; the tests read them afterwards.
     */
    private Zombie zombie;
    private ServerPlayer player;

    private void block(ItemStack shield) {
        ServerLevel level = newLevel();
        player = newPlayer(level);
        zombie = EntityType.ZOMBIE.create(level);
        zombie.setPos(2, 1, 0.5);
        level.addFreshEntity(zombie);
        player.setItemInHand(InteractionHand.MAIN_HAND, shield);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        // Yaw -90 faces positive x, toward the zombie, so the block counts as in front.
        player.setYRot(-90);
    }

    @Test
    void blockStrikesBack() {
        // enchanted adds to the same stack, so the three calls put wind burst 2, fire aspect 1 and
        // frozen aspect 2 on one shield.
        ItemStack shield = enchanted(new ItemStack(ModItems.BREEZE_SHIELD.get()), Enchantments.WIND_BURST, 2);
        enchanted(shield, Enchantments.FIRE_ASPECT, 1);
        block(enchanted(shield, ModEnchantments.FROZEN_ASPECT, 2));
        // The blocked attack reports failure and the player keeps full health.
        assertFalse(zombie.doHurtTarget(player));
        assertEquals(20, player.getHealth());
        // BreezeShieldHandler hits first for 2 + 1 x 2; ServerEvent's equal hit falls in the cooldown, which it then clears
        assertEquals(16, zombie.getHealth());
        assertEquals(0, zombie.invulnerableTime);
        // Fire aspect 1 sets the zombie burning for 80 ticks.
        assertEquals(80, zombie.getRemainingFireTicks());
        // Frozen aspect 2 gives the frozen effect at amplifier 1.
        assertEquals(1, zombie.getEffect(ModEffects.FROZEN_EFFECT).getAmplifier());
    }

    @Test
    void largerSecondStrikeBackLandsItsExcess() throws Throwable {
        // The two handlers read different files: the common file feeds the first strike and the
        // server file the second.
        withConfig(Map.of("anvilcraft_alloyextension-common.toml", "BreezeShieldBaseDamage = 1.5\nBreezeShieldBoostDamage = 2.0\n",
                "ACAE-server.toml", "BreezeShieldBaseDamage = 3.0\nBreezeShieldBoostDamage = 1.0\n"), () -> {
            block(enchanted(new ItemStack(ModItems.BREEZE_SHIELD.get()), Enchantments.WIND_BURST, 1));
            zombie.doHurtTarget(player);
            // BreezeShieldHandler hits for 1.5 + 2 x 1, then ServerEvent's 3 + 1 x 1 adds its excess of 0.5
            assertEquals(16, zombie.getHealth());
        });
    }

    @Test
    void noStrikeBack() {
        // A steel shield blocks but never strikes back, even with fire aspect.
        block(enchanted(new ItemStack(ModItems.STEEL_SHIELD.get()), Enchantments.FIRE_ASPECT, 1));
        assertFalse(zombie.doHurtTarget(player));
        assertEquals(20, zombie.getHealth());
        assertFalse(zombie.isOnFire());
        block(enchanted(new ItemStack(ModItems.BREEZE_SHIELD.get()), Enchantments.FIRE_ASPECT, 1));
        // Thrown damage caused by the zombie is blocked but brings no strike back, since it is not
        // melee.
        assertFalse(player.hurt(player.damageSources().source(DamageTypes.THROWN, zombie, null), 3));
        assertEquals(20, zombie.getHealth());
        assertFalse(zombie.isOnFire());
        // Turning to yaw 90 faces away from the zombie, so its hit lands and nothing strikes back.
        player.setYRot(90);
        assertTrue(zombie.doHurtTarget(player));
        assertEquals(20, zombie.getHealth());
    }
}
