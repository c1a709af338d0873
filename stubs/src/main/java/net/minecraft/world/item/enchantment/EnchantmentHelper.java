// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.effects.*;

public class EnchantmentHelper {
    public static void runIterationOnItem(ItemStack stack, EnchantmentVisitor visitor) {
        for (Object2IntMap.Entry<Holder<Enchantment>> e : stack.getTagEnchantments().entrySet()) visitor.accept(e.getKey(), e.getIntValue());
    }

    /**
     * Only the attacker's main-hand item is visited; the game also runs effects from the victim's
     * equipped items, with the victim as enchanted target.
     */
    public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {
        if (!(source.getEntity() instanceof LivingEntity attacker)) return;
        ItemStack weapon = attacker.getMainHandItem();
        runIterationOnItem(weapon, (enchantment, lvl) -> {
            for (TargetedConditionalEffect<EnchantmentEntityEffect> e : enchantment.value().getEffects(EnchantmentEffectComponents.POST_ATTACK)) {
                if (e.enchanted() != EnchantmentTarget.ATTACKER) continue;
                Entity affected = switch (e.affected()) {
                    case ATTACKER -> attacker;
                    case DAMAGING_ENTITY -> source.getDirectEntity();
                    case VICTIM -> target;
                };
                if (affected != null) e.effect().apply(level, lvl, new EnchantedItemInUse(weapon, EquipmentSlot.MAINHAND, attacker), affected, affected.position());
            }
        });
    }

    @FunctionalInterface
    public interface EnchantmentVisitor {
        void accept(Holder<Enchantment> enchantment, int level);
    }
}
