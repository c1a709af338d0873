// Stand-in for Minecraft's ArmorMaterial.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.crafting.*;

/**
 * Lacks Minecraft's equip sound, layers, toughness and knockback resistance.
 */
public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
}
