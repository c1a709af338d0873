// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    public boolean isCreative() { return abilities.instabuild; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            case BODY -> ItemStack.EMPTY;
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            case BODY -> { }
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Invulnerability blocks every damage source here; in the game, sources that bypass
        // invulnerability, such as the void, still do damage.
        return !abilities.invulnerable && super.hurt(source, amount);
    }

    public int getXpNeededForNextLevel() {
        return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    public void giveExperiencePoints(int xp) {
        // The total has no clamp here, whereas the game keeps it between zero and
        // Integer.MAX_VALUE.
        totalExperience += xp;
        experienceProgress += (float) xp / getXpNeededForNextLevel();
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            experienceLevel++;
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    public void attack(Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Any positive fall distance counts as a critical hit here; the game also requires a
        // charged attack and the player to be off the ground, not climbing, not sprinting and not
        // in water.
        boolean crit = fallDistance > 0.0F;
        CriticalHitEvent event = NeoForge.EVENT_BUS.post(new CriticalHitEvent(this, target, crit ? 1.5F : 1.0F, crit));
        if (event.isCriticalHit()) damage *= event.getDamageMultiplier();
        DamageSource source = damageSources().playerAttack(this);
        if (target.hurt(source, damage) && level() instanceof ServerLevel serverLevel)
            EnchantmentHelper.doPostAttackEffects(serverLevel, target, source);
    }
}
