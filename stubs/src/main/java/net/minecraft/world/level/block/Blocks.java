// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
    public static final Block AIR = reg("air", new Block(p().replaceable().noCollission().air()));
    public static final Block STONE = reg("stone", new Block(p().requiresCorrectToolForDrops().strength(1.5F, 6.0F)));
    public static final Block GRASS_BLOCK = reg("grass_block", new Block(p().strength(0.6F).sound(SoundType.GRASS)));
    public static final Block DIRT = reg("dirt", new Block(p().strength(0.5F).sound(SoundType.GRAVEL)));
    public static final Block FARMLAND = reg("farmland", new FarmBlock(p().strength(0.6F).sound(SoundType.GRAVEL)));
    public static final Block SAND = reg("sand", new FallingBlock(p().strength(0.5F).sound(SoundType.SAND)));
    public static final Block GRAVEL = reg("gravel", new FallingBlock(p().strength(0.6F).sound(SoundType.GRAVEL)));
    public static final Block WATER = reg("water", new LiquidBlock(Fluids.WATER, p().replaceable().noCollission().strength(100.0F)));
    /**
     * ICE and BLUE_ICE carry no friction setting here, so they are not slippery as in Minecraft.
     */
    public static final Block ICE = reg("ice", new Block(p().strength(0.5F).sound(SoundType.GLASS)));
    public static final Block BLUE_ICE = reg("blue_ice", new Block(p().strength(2.8F).sound(SoundType.GLASS)));
    public static final Block IRON_ORE = reg("iron_ore", new Block(p().requiresCorrectToolForDrops().strength(3.0F)));
    public static final Block DEEPSLATE_IRON_ORE = reg("deepslate_iron_ore", new Block(Properties.ofFullCopy(IRON_ORE).strength(4.5F, 3.0F)));
    public static final Block RAW_IRON_BLOCK = reg("raw_iron_block", new Block(p().requiresCorrectToolForDrops().strength(5.0F, 6.0F)));
    public static final Block GLASS = reg("glass", new Block(p().strength(0.3F).sound(SoundType.GLASS).noOcclusion()));
    public static final Block IRON_BLOCK = reg("iron_block", new Block(p().requiresCorrectToolForDrops().strength(5.0F, 6.0F).sound(SoundType.METAL)));
    /**
     * This is a plain block with no lit state or light, unlike Minecraft's lamp.
     */
    public static final Block REDSTONE_LAMP = reg("redstone_lamp", new Block(p().strength(0.3F).sound(SoundType.GLASS)));
    public static final Block REDSTONE_BLOCK = reg("redstone_block", new PoweredBlock(p().requiresCorrectToolForDrops().strength(5.0F, 6.0F).sound(SoundType.METAL)));
    public static final Block BUDDING_AMETHYST = reg("budding_amethyst", new BuddingAmethystBlock(p().strength(1.5F).sound(SoundType.AMETHYST)));
    public static final Block AMETHYST_CLUSTER = reg("amethyst_cluster", new AmethystClusterBlock(7.0F, 3.0F, p().noOcclusion().sound(SoundType.AMETHYST_CLUSTER).strength(1.5F).lightLevel(s -> 5)));
    public static final Block LARGE_AMETHYST_BUD = reg("large_amethyst_bud", new AmethystClusterBlock(5.0F, 3.0F, Properties.ofFullCopy(AMETHYST_CLUSTER).lightLevel(s -> 4)));
    public static final Block MEDIUM_AMETHYST_BUD = reg("medium_amethyst_bud", new AmethystClusterBlock(4.0F, 3.0F, Properties.ofFullCopy(AMETHYST_CLUSTER).lightLevel(s -> 2)));
    public static final Block SMALL_AMETHYST_BUD = reg("small_amethyst_bud", new AmethystClusterBlock(3.0F, 4.0F, Properties.ofFullCopy(AMETHYST_CLUSTER).lightLevel(s -> 1)));
    /**
     * CREEPER_HEAD, BARREL and COMPARATOR are plain blocks here, without the skull, container or
     * comparator behaviour and the block entities Minecraft gives them.
     */
    public static final Block CREEPER_HEAD = reg("creeper_head", new Block(p().strength(1.0F)));
    /**
     * There are no random ticks, so wheat does not grow over time as it does in Minecraft.
     */
    public static final Block WHEAT = reg("wheat", new CropBlock(p().noCollission().instabreak().sound(SoundType.CROP)));
    public static final Block ANVIL = reg("anvil", new AnvilBlock(p().requiresCorrectToolForDrops().strength(5.0F, 1200.0F).sound(SoundType.ANVIL)));
    public static final Block BARREL = reg("barrel", new Block(p().strength(2.5F).sound(SoundType.WOOD)));
    public static final Block COMPARATOR = reg("comparator", new Block(p().instabreak()));

    private static Properties p() { return Properties.of(); }

    private static Block reg(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), block);
        return block;
    }
}
