// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    /**
     * The material's defense values give no armor attributes here, whereas the game turns them
     * into attribute modifiers.
     */
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) { super(properties); this.material = material; this.type = type; }
    @Override public int getEnchantmentValue() { return material.value().enchantmentValue(); }
    @Override public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return material.value().repairIngredient().get().test(repair); }

    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);

        private final int unitDurability;

        Type(int unitDurability) { this.unitDurability = unitDurability; }

        public int getDurability(int factor) { return unitDurability * factor; }
    }
}
