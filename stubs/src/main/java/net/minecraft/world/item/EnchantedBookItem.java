// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    public static ItemStack createForEnchantment(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.enchant(instance.enchantment, instance.level);
        return book;
    }
}
