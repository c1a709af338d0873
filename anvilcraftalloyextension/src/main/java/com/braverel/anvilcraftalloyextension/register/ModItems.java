/*
 * Declares the mod's items in one deferred item register. They cover plain materials, tool sets
 * for four gold alloys and steel, steel armor and ranged gear, breeze gear, crab rods, amulets,
 * foods and gauntlet parts. Tools take their tier from ModTiers and their attack values from the
 * vanilla createAttributes helpers, and several items reuse the steel tier's durability through
 * ModTiers.STEEL.getUses(). Some constructors receive other holders or keys, such as STEEL_INGOT,
 * AnvilCraft's items or ModAmulets keys, instead of resolved values. Nothing is created until the
 * register is attached to the mod event bus.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.items.BreezeCoreItem;
import com.braverel.anvilcraftalloyextension.items.BreezeShieldItem;
import com.braverel.anvilcraftalloyextension.items.CrabRodItem;
import com.braverel.anvilcraftalloyextension.items.GauntletCoreItem;
import com.braverel.anvilcraftalloyextension.items.HoneyBerryDrinkItem;
import com.braverel.anvilcraftalloyextension.items.PearlItem;
import com.braverel.anvilcraftalloyextension.items.ShowEffectItem;
import com.braverel.anvilcraftalloyextension.items.SimpleAmuletItem;
import com.braverel.anvilcraftalloyextension.items.SimpleDragonRodItem;
import com.braverel.anvilcraftalloyextension.items.TotemCoreItem;
import com.braverel.anvilcraftalloyextension.items.TotemGauntletItem;
import com.braverel.anvilcraftalloyextension.util.ModConstant;
import com.braverel.anvilcraftalloyextension.util.ModTiers;

import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * This register is separate from ModBlocks.BLOCKITEMS but writes to the same item registry and
     * namespace, so ids such as steel_block must not be reused here.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AnvilCraftAlloyExtension.MODID);

    //region aluminum
    public static final DeferredItem<Item> ALUMINUM_INGOT = ITEMS.registerSimpleItem("aluminum_ingot");
    public static final DeferredItem<Item> ALUMINUM_NUGGET = ITEMS.registerSimpleItem("aluminum_nugget");
    public static final DeferredItem<Item> RAW_ALUMINUM = ITEMS.registerSimpleItem("raw_aluminum");
    //endregion

    public static final DeferredItem<Item> COAL_DUST = ITEMS.registerSimpleItem("coal_dust");

    //region rose gold
    public static final DeferredItem<Item> ROSE_GOLD_INGOT = ITEMS.registerSimpleItem("rose_gold_ingot");
    public static final DeferredItem<Item> ROSE_GOLD_NUGGET = ITEMS.registerSimpleItem("rose_gold_nugget");
    /**
     * createAttributes adds 3 plus the tier's damage bonus to attack damage, and adds -2.4 to the
     * base attack speed of 4, giving 1.6 attacks per second. Every sword in this file uses these
     * same two numbers.
     */
    public static final DeferredItem<SwordItem> ROSE_GOLD_SWORD = ITEMS.register("rose_gold_sword", () -> new SwordItem(ModTiers.ROSE_GOLD, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.ROSE_GOLD, 3, -2.4F))));
    /**
     * Every pickaxe here uses 1.0 damage and -2.8 speed, so only the tier's own bonus separates
     * them; 4 - 2.8 gives 1.2 attacks per second.
     */
    public static final DeferredItem<PickaxeItem> ROSE_GOLD_PICKAXE = ITEMS.register("rose_gold_pickaxe", () -> new PickaxeItem(ModTiers.ROSE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ROSE_GOLD, 1.0F, -2.8F))));
    /**
     * Axe numbers differ by alloy. Rose gold and purple gold use 7.0 and -3.2, which gives 0.8
     * attacks per second. Blue gold uses 6.0 and -3.1, electrum 6.0 and -3.2, and steel 5.0 and
     * -3.0.
     */
    public static final DeferredItem<AxeItem> ROSE_GOLD_AXE = ITEMS.register("rose_gold_axe", () -> new AxeItem(ModTiers.ROSE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ROSE_GOLD, 7.0F, -3.2F))));
    /**
     * All shovels share 1.5 damage and -3.0 speed, giving 1.0 attack per second, with damage still
     * raised by the tier bonus.
     */
    public static final DeferredItem<ShovelItem> ROSE_GOLD_SHOVEL = ITEMS.register("rose_gold_shovel", () -> new ShovelItem(ModTiers.ROSE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ROSE_GOLD, 1.5F, -3.0F))));
    /**
     * Hoe values vary per alloy. Here -1.0 damage with -2.0 speed gives 2.0 attacks per second,
     * and purple gold uses the same pair.
     */
    public static final DeferredItem<HoeItem> ROSE_GOLD_HOE = ITEMS.register("rose_gold_hoe", () -> new HoeItem(ModTiers.ROSE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ROSE_GOLD, -1.0F, -2.0F))));
    /**
     * ShowEffectItem reuses the golden apple's food properties, so nutrition, saturation, the
     * always-edible flag and the food's status effects come from Foods.GOLDEN_APPLE. All five
     * apples in this file do the same.
     */
    public static final DeferredItem<ShowEffectItem> ROSE_GOLD_APPLE = ITEMS.register("rose_gold_apple", () -> new ShowEffectItem(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    //endregion

    //region blue gold
    public static final DeferredItem<Item> BLUE_GOLD_INGOT = ITEMS.registerSimpleItem("blue_gold_ingot");
    public static final DeferredItem<Item> BLUE_GOLD_NUGGET = ITEMS.registerSimpleItem("blue_gold_nugget");
    public static final DeferredItem<SwordItem> BLUE_GOLD_SWORD = ITEMS.register("blue_gold_sword", () -> new SwordItem(ModTiers.BLUE_GOLD, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.BLUE_GOLD, 3, -2.4F))));
    public static final DeferredItem<PickaxeItem> BLUE_GOLD_PICKAXE = ITEMS.register("blue_gold_pickaxe", () -> new PickaxeItem(ModTiers.BLUE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.BLUE_GOLD, 1.0F, -2.8F))));
    public static final DeferredItem<AxeItem> BLUE_GOLD_AXE = ITEMS.register("blue_gold_axe", () -> new AxeItem(ModTiers.BLUE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.BLUE_GOLD, 6.0F, -3.1F))));
    public static final DeferredItem<ShovelItem> BLUE_GOLD_SHOVEL = ITEMS.register("blue_gold_shovel", () -> new ShovelItem(ModTiers.BLUE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.BLUE_GOLD, 1.5F, -3.0F))));
    /**
     * The blue gold hoe uses -2.0 damage and -1.0 speed, so it swings at 3.0 per second, faster
     * than the rose and purple gold hoes.
     */
    public static final DeferredItem<HoeItem> BLUE_GOLD_HOE = ITEMS.register("blue_gold_hoe", () -> new HoeItem(ModTiers.BLUE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.BLUE_GOLD, -2.0F, -1.0F))));
    public static final DeferredItem<ShowEffectItem> BLUE_GOLD_APPLE = ITEMS.register("blue_gold_apple", () -> new ShowEffectItem(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    //endregion

    //region electrum
    public static final DeferredItem<Item> ELECTRUM_INGOT = ITEMS.registerSimpleItem("electrum_ingot");
    public static final DeferredItem<Item> ELECTRUM_NUGGET = ITEMS.registerSimpleItem("electrum_nugget");
    public static final DeferredItem<SwordItem> ELECTRUM_SWORD = ITEMS.register("electrum_sword", () -> new SwordItem(ModTiers.ELECTRUM, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.ELECTRUM, 3, -2.4F))));
    public static final DeferredItem<PickaxeItem> ELECTRUM_PICKAXE = ITEMS.register("electrum_pickaxe", () -> new PickaxeItem(ModTiers.ELECTRUM, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ELECTRUM, 1.0F, -2.8F))));
    public static final DeferredItem<AxeItem> ELECTRUM_AXE = ITEMS.register("electrum_axe", () -> new AxeItem(ModTiers.ELECTRUM, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ELECTRUM, 6.0F, -3.2F))));
    public static final DeferredItem<ShovelItem> ELECTRUM_SHOVEL = ITEMS.register("electrum_shovel", () -> new ShovelItem(ModTiers.ELECTRUM, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ELECTRUM, 1.5F, -3.0F))));
    /**
     * Electrum's hoe adds nothing to damage beyond the tier bonus, and its -3.0 speed leaves 1.0
     * attack per second.
     */
    public static final DeferredItem<HoeItem> ELECTRUM_HOE = ITEMS.register("electrum_hoe", () -> new HoeItem(ModTiers.ELECTRUM, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.ELECTRUM, 0.0F, -3.0F))));
    public static final DeferredItem<ShowEffectItem> ELECTRUM_APPLE = ITEMS.register("electrum_apple", () -> new ShowEffectItem(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    //endregion

    //region purple gold
    public static final DeferredItem<Item> PURPLE_GOLD_INGOT = ITEMS.registerSimpleItem("purple_gold_ingot");
    public static final DeferredItem<Item> PURPLE_GOLD_NUGGET = ITEMS.registerSimpleItem("purple_gold_nugget");
    public static final DeferredItem<SwordItem> PURPLE_GOLD_SWORD = ITEMS.register("purple_gold_sword", () -> new SwordItem(ModTiers.PURPLE_GOLD, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.PURPLE_GOLD, 3, -2.4F))));
    public static final DeferredItem<PickaxeItem> PURPLE_GOLD_PICKAXE = ITEMS.register("purple_gold_pickaxe", () -> new PickaxeItem(ModTiers.PURPLE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.PURPLE_GOLD, 1.0F, -2.8F))));
    public static final DeferredItem<AxeItem> PURPLE_GOLD_AXE = ITEMS.register("purple_gold_axe", () -> new AxeItem(ModTiers.PURPLE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.PURPLE_GOLD, 7.0F, -3.2F))));
    public static final DeferredItem<ShovelItem> PURPLE_GOLD_SHOVEL = ITEMS.register("purple_gold_shovel", () -> new ShovelItem(ModTiers.PURPLE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.PURPLE_GOLD, 1.5F, -3.0F))));
    public static final DeferredItem<HoeItem> PURPLE_GOLD_HOE = ITEMS.register("purple_gold_hoe", () -> new HoeItem(ModTiers.PURPLE_GOLD, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.PURPLE_GOLD, -1.0F, -2.0F))));
    public static final DeferredItem<ShowEffectItem> PURPLE_GOLD_APPLE = ITEMS.register("purple_gold_apple", () -> new ShowEffectItem(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    //endregion

    //region steel
    public static final DeferredItem<Item> STEEL_INGOT = ITEMS.registerSimpleItem("steel_ingot");
    public static final DeferredItem<Item> STEEL_NUGGET = ITEMS.registerSimpleItem("steel_nugget");
    public static final DeferredItem<SwordItem> STEEL_SWORD = ITEMS.register("steel_sword", () -> new SwordItem(ModTiers.STEEL, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.STEEL, 3, -2.4F))));
    public static final DeferredItem<PickaxeItem> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", () -> new PickaxeItem(ModTiers.STEEL, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.STEEL, 1.0F, -2.8F))));
    public static final DeferredItem<AxeItem> STEEL_AXE = ITEMS.register("steel_axe", () -> new AxeItem(ModTiers.STEEL, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.STEEL, 5.0F, -3.0F))));
    public static final DeferredItem<ShovelItem> STEEL_SHOVEL = ITEMS.register("steel_shovel", () -> new ShovelItem(ModTiers.STEEL, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.STEEL, 1.5F, -3.0F))));
    /**
     * With 0.0 added to the base 4.0 speed, the steel hoe attacks at 4.0 per second, the fastest
     * tool in this file, while -3.0 lowers its damage.
     */
    public static final DeferredItem<HoeItem> STEEL_HOE = ITEMS.register("steel_hoe", () -> new HoeItem(ModTiers.STEEL, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.STEEL, -3.0F, 0.0F))));
    /**
     * Steel armor reuses the iron armor material, so defense, toughness, enchantability and repair
     * ingredient come from iron, and only durability is set here. getDurability(15) multiplies a
     * per-slot base by 15: helmet 11 × 15 = 165, chestplate 16 × 15 = 240, leggings 15 × 15 = 225,
     * boots 13 × 15 = 195.
     */
    public static final DeferredItem<ArmorItem> STEEL_HELMET = ITEMS.register("steel_helmet", () -> new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15))));
    public static final DeferredItem<ArmorItem> STEEL_CHESTPLATE = ITEMS.register("steel_chestplate", () -> new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15))));
    public static final DeferredItem<ArmorItem> STEEL_LEGGINGS = ITEMS.register("steel_leggings", () -> new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(15))));
    public static final DeferredItem<ArmorItem> STEEL_BOOTS = ITEMS.register("steel_boots", () -> new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15))));
    public static final DeferredItem<Item> STEEL_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerSimpleItem("steel_upgrade_smithing_template");
    /**
     * The steel bow, crossbow and shield take their durability from the steel tier's use count, so
     * changing ModTiers.STEEL changes these as well.
     */
    public static final DeferredItem<BowItem> STEEL_BOW = ITEMS.register("steel_bow", () -> new BowItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    public static final DeferredItem<CrossbowItem> STEEL_CROSSBOW = ITEMS.register("steel_crossbow", () -> new CrossbowItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    public static final DeferredItem<ShieldItem> STEEL_SHIELD = ITEMS.register("steel_shield", () -> new ShieldItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    /**
     * Hammer durability comes from ModConstant rather than from a tier, and in this class the item
     * is a plain Item.
     */
    public static final DeferredItem<Item> STEEL_ANVIL_HAMMER = ITEMS.register("steel_anvil_hammer", () -> new Item(new Item.Properties().durability(ModConstant.STEEL_HAMMER_DURABILITY)));
    /**
     * The string argument repeats the registry id steel_crab_rod. Every CrabRodItem here follows
     * that pattern, each with its own number between 64 and 1024 and a material holder as the last
     * argument.
     */
    public static final DeferredItem<CrabRodItem> STEEL_CRAB_ROD = ITEMS.register("steel_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(ModTiers.STEEL.getUses()), "steel_crab_rod", 128, ModConstant.STEEL_ENCHANT_VALUE, STEEL_INGOT));
    /**
     * SimpleDragonRodItem gets the steel ingot holder, the steel tier's use count and the steel
     * enchant value. The breeze version swaps in the breeze hammer durability and the breeze
     * enchant value but keeps STEEL_INGOT.
     */
    public static final DeferredItem<SimpleDragonRodItem> STEEL_DRAGON_ROD = ITEMS.register("steel_dragon_rod", () -> new SimpleDragonRodItem(STEEL_INGOT, ModTiers.STEEL.getUses(), ModConstant.STEEL_ENCHANT_VALUE));
    //endregion

    //region breeze
    public static final DeferredItem<Item> BREEZE_UPGRADE_SMITHING_TEMPLATE = ITEMS.registerSimpleItem("breeze_upgrade_smithing_template");
    /**
     * The breeze bow, crossbow and shield are sized from the steel tier's uses, the same as their
     * steel counterparts. Only the shield has a class of its own, BreezeShieldItem.
     */
    public static final DeferredItem<BowItem> BREEZE_BOW = ITEMS.register("breeze_bow", () -> new BowItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    public static final DeferredItem<CrossbowItem> BREEZE_CROSSBOW = ITEMS.register("breeze_crossbow", () -> new CrossbowItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    public static final DeferredItem<BreezeShieldItem> BREEZE_SHIELD = ITEMS.register("breeze_shield", () -> new BreezeShieldItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));
    /**
     * The breeze hammer, dragon rod and crab rod all use ModConstant.BREEZE_HAMMER_DURABILITY for
     * durability, so editing that constant changes all three.
     */
    public static final DeferredItem<Item> BREEZE_ANVIL_HAMMER = ITEMS.register("breeze_anvil_hammer", () -> new Item(new Item.Properties().durability(ModConstant.BREEZE_HAMMER_DURABILITY)));
    public static final DeferredItem<SimpleDragonRodItem> BREEZE_DRAGON_ROD = ITEMS.register("breeze_dragon_rod", () -> new SimpleDragonRodItem(STEEL_INGOT, ModConstant.BREEZE_HAMMER_DURABILITY, ModConstant.BREEZE_ENCHANT_VALUE));
    public static final DeferredItem<CrabRodItem> BREEZE_CRAB_ROD = ITEMS.register("breeze_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(ModConstant.BREEZE_HAMMER_DURABILITY), "breeze_crab_rod", 256, ModConstant.BREEZE_ENCHANT_VALUE, STEEL_INGOT));
    public static final DeferredItem<BreezeCoreItem> BREEZE_CORE = ITEMS.register("breeze_core", () -> new BreezeCoreItem());
    //endregion

    public static final DeferredItem<CrossbowItem> STORM_CROSSBOW = ITEMS.register("storm_crossbow", () -> new CrossbowItem(new Item.Properties().durability(ModTiers.STEEL.getUses())));

    //region crab rod
    public static final DeferredItem<CrabRodItem> CRAB_ROD = ITEMS.register("crab_rod", () -> new CrabRodItem(new Item.Properties().durability(256), "crab_rod", 64, ModConstant.STEEL_ENCHANT_VALUE, dev.dubhe.anvilcraft.init.item.ModItems.CRAB_CLAW));
    /**
     * The crab rods outside the steel and breeze sets take their material from AnvilCraft's item
     * registry by holder. Their durability runs 256, 1024, 2048, 2048 and 4096 down the list, and
     * the frost, ember and transcendence rods use the breeze enchant value.
     */
    public static final DeferredItem<CrabRodItem> ROYAL_CRAB_ROD = ITEMS.register("royal_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(1024), "royal_crab_rod", 256, ModConstant.STEEL_ENCHANT_VALUE, dev.dubhe.anvilcraft.init.item.ModItems.ROYAL_STEEL_INGOT));
    public static final DeferredItem<CrabRodItem> FROST_CRAB_ROD = ITEMS.register("frost_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(2048), "frost_crab_rod", 512, ModConstant.BREEZE_ENCHANT_VALUE, dev.dubhe.anvilcraft.init.item.ModItems.FROST_METAL_INGOT));
    public static final DeferredItem<CrabRodItem> EMBER_CRAB_ROD = ITEMS.register("ember_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(2048), "ember_crab_rod", 512, ModConstant.BREEZE_ENCHANT_VALUE, dev.dubhe.anvilcraft.init.item.ModItems.EMBER_METAL_INGOT));
    public static final DeferredItem<CrabRodItem> TRANSCENDENCE_CRAB_ROD = ITEMS.register("transcendence_crab_rod", () -> new CrabRodItem(new Item.Properties().durability(4096), "transcendence_crab_rod", 1024, ModConstant.BREEZE_ENCHANT_VALUE, dev.dubhe.anvilcraft.init.item.ModItems.TRANSCENDIUM_INGOT));
    //endregion

    public static final DeferredItem<ShowEffectItem> TRANSCENDIUM_APPLE = ITEMS.register("transcendium_apple", () -> new ShowEffectItem(new Item.Properties().food(Foods.GOLDEN_APPLE)));

    //region amulets
    public static final DeferredItem<SimpleAmuletItem> CLOCK_AMULET = ITEMS.register("clock_amulet", () -> new SimpleAmuletItem(ModAmulets.CLOCK.getKey(), 1));
    /**
     * Each amulet item gets its amulet's ResourceKey through getKey(), which is fixed when the
     * holder is created, so these items do not wait on the amulet registry being filled. Every
     * amulet item passes the same 1.
     */
    public static final DeferredItem<SimpleAmuletItem> EXP_AMULET = ITEMS.register("exp_amulet", () -> new SimpleAmuletItem(ModAmulets.EXP.getKey(), 1));
    public static final DeferredItem<SimpleAmuletItem> SNOWFLAKE_AMULET = ITEMS.register("snowflake_amulet", () -> new SimpleAmuletItem(ModAmulets.SNOWFLAKE.getKey(), 1));
    public static final DeferredItem<SimpleAmuletItem> BLEND_AMULET = ITEMS.register("blend_amulet", () -> new SimpleAmuletItem(ModAmulets.BLEND.getKey(), 1));
    //endregion

    public static final DeferredItem<PearlItem> PEARL = ITEMS.register("pearl", () -> new PearlItem(new Item.Properties().stacksTo(16)));
    /**
     * The pearl declared just above is capped at 16 per stack. The three gauntlet-related items
     * take no Properties from this register.
     */
    public static final DeferredItem<TotemGauntletItem> TOTEM_GAUNTLET = ITEMS.register("totem_gauntlet", () -> new TotemGauntletItem());
    public static final DeferredItem<GauntletCoreItem> GAUNTLET_CORE = ITEMS.register("gauntlet_core", () -> new GauntletCoreItem());
    public static final DeferredItem<TotemCoreItem> TOTEM_CORE = ITEMS.register("totem_core", () -> new TotemCoreItem());
    /**
     * Copies the honey bottle's food values and caps the stack at 16, the same stack size as
     * vanilla honey bottles.
     */
    public static final DeferredItem<HoneyBerryDrinkItem> HONEY_BERRY_DRINK = ITEMS.register("honey_berry_drink", () -> new HoneyBerryDrinkItem(new Item.Properties().food(Foods.HONEY_BOTTLE).stacksTo(16)));
}
