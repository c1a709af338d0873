// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import net.minecraft.world.item.component.*;

public class SwordItem extends TieredItem {
    /**
     * Unlike Minecraft, adds no tool component to the properties.
     */
    public SwordItem(Tier tier, Properties properties) { super(tier, properties); }

    public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) { return DiggerItem.createAttributes(tier, attackDamage, attackSpeed); }
}
