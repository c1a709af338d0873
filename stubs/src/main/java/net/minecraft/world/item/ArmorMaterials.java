// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> IRON = BuiltInRegistries.ARMOR_MATERIAL.register(ResourceKey.create(Registries.ARMOR_MATERIAL, ResourceLocation.withDefaultNamespace("iron")), new ArmorMaterial(
        Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.HELMET, 2),
        9, () -> Ingredient.of(Items.IRON_INGOT)));
}
