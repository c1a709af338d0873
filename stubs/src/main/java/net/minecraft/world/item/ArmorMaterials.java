// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class ArmorMaterials {
    /**
     * Minecraft's iron material also gives a BODY defense, which this map leaves out.
     */
    public static final Holder<ArmorMaterial> IRON = BuiltInRegistries.ARMOR_MATERIAL.register(ResourceKey.create(Registries.ARMOR_MATERIAL, ResourceLocation.withDefaultNamespace("iron")), new ArmorMaterial(
        Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.HELMET, 2),
        9, () -> Ingredient.of(Items.IRON_INGOT)));
}
