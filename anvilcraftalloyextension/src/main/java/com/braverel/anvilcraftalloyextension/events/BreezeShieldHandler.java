/*
 * Lets the breeze shield strike back. When a player holding it up blocks a hit from a living
 * attacker, the attacker takes wind-charge damage that grows with the shield's wind burst level.
 * The level comes from a helper that scans the stack's enchantments by their key text.
 */
package com.braverel.anvilcraftalloyextension.events;

import com.braverel.anvilcraftalloyextension.Config;
import com.braverel.anvilcraftalloyextension.register.ModItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

@EventBusSubscriber(modid = "anvilcraft_alloyextension")
public class BreezeShieldHandler {

    @SubscribeEvent
    public static void WhenShieldBlock(LivingShieldBlockEvent event){
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player){
            // getUseItem is the stack the player is actively using, which is the raised shield,
            // not simply the main-hand item.
            ItemStack stack = player.getUseItem();
            if (!stack.is(ModItems.BREEZE_SHIELD)) return;
            // The event comes for every hit, blocked or not.
            if (!event.getBlocked()) return;

            Entity damageEntity = event.getDamageSource().getEntity();
            // A damage source with no living entity behind it gets no retaliation.
            if (!(damageEntity instanceof LivingEntity damageTarget)) return;

            int windBoost = getEnchantmentLevel(stack,"minecraft:wind_burst");

            // Damage is level × boost config + base config. For example, level 2 with boost 3 and
            // base 4 gives 2×3+4 = 10, and level 0 gives just the base. The player is both the
            // direct and the causing entity.
            damageTarget.hurt(player.damageSources().windCharge(player,player),(float) (windBoost * Config.BREEZE_SHIELD_BOOST_DAMAGE.get() + Config.BREEZE_SHIELD_BASE_DAMAGE.get()));
        }
    }

    /**
     *
     * @param stack 要查询的物品堆
     * @param key 要查询的附魔 id
     * @return 附魔等级，未找到则返回 0
     */
    public static int getEnchantmentLevel(ItemStack stack, String key) {
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS,ItemEnchantments.EMPTY);
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()){
            ResourceKey<Enchantment> enchantment = entry.getKey().getKey();
            String info = enchantment.toString();
            // Matches when the resource key's text contains the given id, and the first such
            // enchantment wins. A stack with no enchantments uses the EMPTY default, so the loop
            // never runs and the method returns 0.
            if (info.contains(key)){
                return entry.getIntValue();
            }
        }
        return 0;
    }
}
