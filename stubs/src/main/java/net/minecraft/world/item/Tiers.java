// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public enum Tiers implements Tier {
    DIAMOND(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 8.0F, 3.0F, 10, () -> Ingredient.of(Items.DIAMOND));

    private final TagKey<Block> incorrect;
    private final int uses, enchantmentValue;
    private final float speed, damage;
    private final Supplier<Ingredient> repair;

    Tiers(TagKey<Block> incorrect, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repair) {
        this.incorrect = incorrect; this.uses = uses; this.speed = speed; this.damage = damage; this.enchantmentValue = enchantmentValue; this.repair = repair;
    }

    public int getUses() { return uses; }
    public float getSpeed() { return speed; }
    public float getAttackDamageBonus() { return damage; }
    public TagKey<Block> getIncorrectBlocksForDrops() { return incorrect; }
    public int getEnchantmentValue() { return enchantmentValue; }
    /**
     * Builds a new ingredient on every call; the game's tiers memoize it.
     */
    public Ingredient getRepairIngredient() { return repair.get(); }
}
