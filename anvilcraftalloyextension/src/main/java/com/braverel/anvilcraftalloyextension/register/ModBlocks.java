/*
 * Declares the mod's blocks and the items that place them through two deferred registers, which
 * create nothing until they are attached to the mod event bus and the registry events run. Most
 * blocks copy the properties of a vanilla block such as iron block, iron ore, glass, barrel, anvil
 * or blue ice, and a few use the mod's own block classes. Plain blocks get a BlockItem through
 * registerSimpleBlockItem. The steel family instead gets a SimpleSteelBlockLikeItem registered by
 * hand under the same id as its block. Several suppliers call get() on earlier holders, so both
 * declaration order and the blocks-before-items registration order matter.
 */
package com.braverel.anvilcraftalloyextension.register;

import com.braverel.anvilcraftalloyextension.AnvilCraftAlloyExtension;
import com.braverel.anvilcraftalloyextension.blocks.ActiveBlueIceBlock;
import com.braverel.anvilcraftalloyextension.blocks.CoalDustBlock;
import com.braverel.anvilcraftalloyextension.blocks.ExpansionBarrelBlock;
import com.braverel.anvilcraftalloyextension.blocks.SteelLampBlock;
import com.braverel.anvilcraftalloyextension.items.SimpleSteelBlockLikeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Holds every block declared below. Entries are created in the order they were added, and the
     * stair blocks depend on that order.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(AnvilCraftAlloyExtension.MODID);
    /**
     * Block items live in an item register separate from ModItems.ITEMS but in the same registry
     * and namespace, so an id used here must not be reused there or registration fails on the
     * duplicate.
     */
    public static final DeferredRegister.Items BLOCKITEMS = DeferredRegister.createItems(AnvilCraftAlloyExtension.MODID);

    //region aluminum
    public static final DeferredBlock<Block> ALUMINUM_ORE_BLOCK = BLOCKS.register("aluminum_ore", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)));
    /**
     * registerSimpleBlockItem names the item after the block's id and gives it default item
     * properties, so this item shares the aluminum_ore id.
     */
    public static final DeferredItem<BlockItem> ALUMINUM_ORE_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(ALUMINUM_ORE_BLOCK);
    public static final DeferredBlock<Block> DEEPSLATE_ALUMINUM_ORE_BLOCK = BLOCKS.register("deepslate_aluminum_ore", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_IRON_ORE)));
    public static final DeferredItem<BlockItem> DEEPSLATE_ALUMINUM_ORE_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(DEEPSLATE_ALUMINUM_ORE_BLOCK);
    public static final DeferredBlock<Block> RAW_ALUMINUM_BLOCK = BLOCKS.register("raw_aluminum_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.RAW_IRON_BLOCK)));
    public static final DeferredItem<BlockItem> RAW_ALUMINUM_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(RAW_ALUMINUM_BLOCK);
    public static final DeferredBlock<Block> ALUMINUM_BLOCK = BLOCKS.register("aluminum_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<BlockItem> ALUMINUM_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(ALUMINUM_BLOCK);
    //endregion

    public static final DeferredBlock<CoalDustBlock> COAL_DUST_BLOCK = BLOCKS.register("coal_dust_block", () -> new CoalDustBlock());
    public static final DeferredItem<BlockItem> COAL_DUST_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(COAL_DUST_BLOCK);

    //region alloy blocks
    public static final DeferredBlock<Block> ROSE_GOLD_BLOCK = BLOCKS.register("rose_gold_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    /**
     * The four alloy blocks all copy iron block's properties, so hardness, blast resistance, sound
     * and the needs-correct-tool flag match iron and only the ids differ.
     */
    public static final DeferredItem<BlockItem> ROSE_GOLD_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(ROSE_GOLD_BLOCK);
    public static final DeferredBlock<Block> BLUE_GOLD_BLOCK = BLOCKS.register("blue_gold_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<BlockItem> BLUE_GOLD_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(BLUE_GOLD_BLOCK);
    public static final DeferredBlock<Block> ELECTRUM_BLOCK = BLOCKS.register("electrum_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<BlockItem> ELECTRUM_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(ELECTRUM_BLOCK);
    public static final DeferredBlock<Block> PURPLE_GOLD_BLOCK = BLOCKS.register("purple_gold_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<BlockItem> PURPLE_GOLD_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(PURPLE_GOLD_BLOCK);
    //endregion

    //region steel
    public static final DeferredBlock<Block> STEEL_BLOCK = BLOCKS.register("steel_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    /**
     * Registered by hand rather than through registerSimpleBlockItem so it can use
     * SimpleSteelBlockLikeItem, which means the id string must be kept equal to the block's.
     * STEEL_BLOCK.get() inside the supplier works only because blocks are registered before items.
     * This is the only steel-family item constructed with true.
     */
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_BLOCK_ITEM = BLOCKITEMS.register("steel_block", () -> new SimpleSteelBlockLikeItem(STEEL_BLOCK.get(), true));
    public static final DeferredBlock<Block> CUT_STEEL_BLOCK = BLOCKS.register("cut_steel", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> CUT_STEEL_BLOCK_ITEM = BLOCKITEMS.register("cut_steel", () -> new SimpleSteelBlockLikeItem(CUT_STEEL_BLOCK.get(), false));
    /**
     * StairBlock takes its base state from cut steel via get(). That resolves only because
     * cut_steel was added to BLOCKS earlier and is therefore created first; moving this entry
     * above it would make get() throw at registration.
     */
    public static final DeferredBlock<StairBlock> CUT_STEEL_STAIRS_BLOCK = BLOCKS.register("cut_steel_stairs", () -> new StairBlock(CUT_STEEL_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> CUT_STEEL_STAIRS_BLOCK_ITEM = BLOCKITEMS.register("cut_steel_stairs", () -> new SimpleSteelBlockLikeItem(CUT_STEEL_STAIRS_BLOCK.get(), false));
    /**
     * Slabs copy iron block properties directly and need no base block, unlike the stairs.
     */
    public static final DeferredBlock<SlabBlock> CUT_STEEL_SLAB_BLOCK = BLOCKS.register("cut_steel_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> CUT_STEEL_SLAB_BLOCK_ITEM = BLOCKITEMS.register("cut_steel_slab", () -> new SimpleSteelBlockLikeItem(CUT_STEEL_SLAB_BLOCK.get(), false));
    public static final DeferredBlock<Block> POLISHED_STEEL_BLOCK = BLOCKS.register("polished_steel", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> POLISHED_STEEL_BLOCK_ITEM = BLOCKITEMS.register("polished_steel", () -> new SimpleSteelBlockLikeItem(POLISHED_STEEL_BLOCK.get(), false));
    /**
     * Follows the same ordering rule as the cut steel stairs: polished_steel must stay declared
     * above this entry.
     */
    public static final DeferredBlock<StairBlock> POLISHED_STEEL_STAIRS_BLOCK = BLOCKS.register("polished_steel_stairs", () -> new StairBlock(POLISHED_STEEL_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> POLISHED_STEEL_STAIRS_BLOCK_ITEM = BLOCKITEMS.register("polished_steel_stairs", () -> new SimpleSteelBlockLikeItem(POLISHED_STEEL_STAIRS_BLOCK.get(), false));
    public static final DeferredBlock<SlabBlock> POLISHED_STEEL_SLAB_BLOCK = BLOCKS.register("polished_steel_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> POLISHED_STEEL_SLAB_BLOCK_ITEM = BLOCKITEMS.register("polished_steel_slab", () -> new SimpleSteelBlockLikeItem(POLISHED_STEEL_SLAB_BLOCK.get(), false));
    /**
     * SteelLampBlock is constructed without a Properties argument, so none of iron block's
     * properties are copied here.
     */
    public static final DeferredBlock<SteelLampBlock> STEEL_LAMP_BLOCK = BLOCKS.register("steel_lamp", () -> new SteelLampBlock());
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_LAMP_BLOCK_ITEM = BLOCKITEMS.register("steel_lamp", () -> new SimpleSteelBlockLikeItem(STEEL_LAMP_BLOCK.get(), false));
    /**
     * RotatedPillarBlock adds an axis state, so the pillar can be placed along any of the three
     * axes, the way logs are.
     */
    public static final DeferredBlock<RotatedPillarBlock> STEEL_PILLAR_BLOCK = BLOCKS.register("steel_pillar", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_PILLAR_BLOCK_ITEM = BLOCKITEMS.register("steel_pillar", () -> new SimpleSteelBlockLikeItem(STEEL_PILLAR_BLOCK.get(), false));
    public static final DeferredBlock<Block> STEEL_SHELF_BLOCK = BLOCKS.register("steel_shelf", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_SHELF_BLOCK_ITEM = BLOCKITEMS.register("steel_shelf", () -> new SimpleSteelBlockLikeItem(STEEL_SHELF_BLOCK.get(), false));
    /**
     * WallBlock gives the connecting post-and-side shape of vanilla walls while keeping iron
     * block's hardness and sound.
     */
    public static final DeferredBlock<WallBlock> STEEL_WALL_BLOCK = BLOCKS.register("steel_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_WALL_BLOCK_ITEM = BLOCKITEMS.register("steel_wall", () -> new SimpleSteelBlockLikeItem(STEEL_WALL_BLOCK.get(), false));
    public static final DeferredBlock<Block> STEEL_PLATE_BLOCK = BLOCKS.register("steel_plate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_PLATE_BLOCK_ITEM = BLOCKITEMS.register("steel_plate", () -> new SimpleSteelBlockLikeItem(STEEL_PLATE_BLOCK.get(), false));
    public static final DeferredBlock<Block> STEEL_MESH_BLOCK = BLOCKS.register("steel_mesh", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_MESH_BLOCK_ITEM = BLOCKITEMS.register("steel_mesh", () -> new SimpleSteelBlockLikeItem(STEEL_MESH_BLOCK.get(), false));
    public static final DeferredBlock<Block> STEEL_GRATE_BLOCK = BLOCKS.register("steel_grate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> STEEL_GRATE_BLOCK_ITEM = BLOCKITEMS.register("steel_grate", () -> new SimpleSteelBlockLikeItem(STEEL_GRATE_BLOCK.get(), false));
    public static final DeferredBlock<Block> SMOOTH_STEEL_BLOCK = BLOCKS.register("smooth_steel", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> SMOOTH_STEEL_BLOCK_ITEM = BLOCKITEMS.register("smooth_steel", () -> new SimpleSteelBlockLikeItem(SMOOTH_STEEL_BLOCK.get(), false));
    /**
     * Tempered glass is the only block in this class that copies glass rather than iron block, so
     * it inherits glass properties such as non-occlusion and the glass sound. It still gets a
     * SimpleSteelBlockLikeItem like the rest of the steel family.
     */
    public static final DeferredBlock<Block> TEMPERED_GLASS_BLOCK = BLOCKS.register("tempered_glass", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS)));
    public static final DeferredItem<SimpleSteelBlockLikeItem> TEMPERED_GLASS_BLOCK_ITEM = BLOCKITEMS.register("tempered_glass", () -> new SimpleSteelBlockLikeItem(TEMPERED_GLASS_BLOCK.get(), false));
    //endregion

    //region anvils
    public static final DeferredBlock<AnvilBlock> STEEL_ANVIL_BLOCK = BLOCKS.register("steel_anvil", () -> new AnvilBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ANVIL)));
    /**
     * Both anvils are plain vanilla AnvilBlock instances copying the anvil's properties. They
     * therefore fall like other falling blocks and open the anvil screen, and each gets a simple
     * BlockItem.
     */
    public static final DeferredItem<BlockItem> STEEL_ANVIL_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(STEEL_ANVIL_BLOCK);
    public static final DeferredBlock<AnvilBlock> BREEZE_ANVIL_BLOCK = BLOCKS.register("breeze_anvil", () -> new AnvilBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ANVIL)));
    public static final DeferredItem<BlockItem> BREEZE_ANVIL_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(BREEZE_ANVIL_BLOCK);
    //endregion

    public static final DeferredBlock<Block> BREEZE_HEAD_BLOCK = BLOCKS.register("breeze_head", () -> new Block(BlockBehaviour.Properties.of()));
    /**
     * Breeze head uses BlockBehaviour.Properties.of() with nothing set, so it takes default
     * properties instead of copying any vanilla block.
     */
    public static final DeferredItem<BlockItem> BREEZE_HEAD_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(BREEZE_HEAD_BLOCK);

    /**
     * Copies the barrel's properties such as hardness and sound, while its behaviour comes from
     * ExpansionBarrelBlock.
     */
    public static final DeferredBlock<ExpansionBarrelBlock> EXPANSION_BARREL_BLOCK = BLOCKS.register("expansion_barrel", () -> new ExpansionBarrelBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL)));
    public static final DeferredItem<BlockItem> EXPANSION_BARREL_BLOCK_ITEM = BLOCKITEMS.registerSimpleBlockItem(EXPANSION_BARREL_BLOCK);

    /**
     * No item is registered for active blue ice in this class. It copies blue ice's properties,
     * including that block's slipperiness.
     */
    public static final DeferredBlock<ActiveBlueIceBlock> ACTIVE_BLUE_ICE = BLOCKS.register("active_blue_ice", () -> new ActiveBlueIceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_ICE)));
}
