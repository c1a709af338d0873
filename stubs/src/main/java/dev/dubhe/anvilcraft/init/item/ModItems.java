// Stand-in for AnvilCraft's ModItems.
package dev.dubhe.anvilcraft.init.item;

import dev.dubhe.anvilcraft.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AnvilCraft.MOD_ID);
    /**
     * Each item here is a plain Item with no behaviour of its own, while AnvilCraft gives items
     * such as the crab claw and amulet box their own classes.
     */
    public static final DeferredItem<Item> MAGNET_INGOT = ITEMS.registerSimpleItem("magnet_ingot");
    public static final DeferredItem<Item> CIRCUIT_BOARD = ITEMS.registerSimpleItem("circuit_board");
    public static final DeferredItem<Item> PROCESSOR = ITEMS.registerSimpleItem("processor");
    public static final DeferredItem<Item> OIL_BUCKET = ITEMS.registerSimpleItem("oil_bucket", new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> SUPER_CAPACITOR_EMPTY = ITEMS.registerSimpleItem("super_capacitor_empty");
    public static final DeferredItem<Item> RUBY = ITEMS.registerSimpleItem("ruby");
    public static final DeferredItem<Item> SAPPHIRE = ITEMS.registerSimpleItem("sapphire");
    public static final DeferredItem<Item> ROYAL_STEEL_INGOT = ITEMS.registerSimpleItem("royal_steel_ingot");
    public static final DeferredItem<Item> FROST_METAL_INGOT = ITEMS.registerSimpleItem("frost_metal_ingot");
    public static final DeferredItem<Item> EMBER_METAL_INGOT = ITEMS.registerSimpleItem("ember_metal_ingot");
    public static final DeferredItem<Item> TRANSCENDIUM_INGOT = ITEMS.registerSimpleItem("transcendium_ingot");
    public static final DeferredItem<Item> AMULET_BOX = ITEMS.registerSimpleItem("amulet_box", new Item.Properties().stacksTo(1));
    public static final DeferredItem<Item> CRAB_CLAW = ITEMS.registerSimpleItem("crab_claw", new Item.Properties().stacksTo(1));
}
