// Stand-in for AnvilCraft's ModBlocks.
package dev.dubhe.anvilcraft.init.block;

import dev.dubhe.anvilcraft.*;
import dev.dubhe.anvilcraft.block.*;
import dev.dubhe.anvilcraft.init.item.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(AnvilCraft.MOD_ID);
    /**
     * Every block but the charger is a plain Block with iron block properties here, so none
     * behaves like AnvilCraft's own block classes, such as the giant anvil.
     */
    public static final DeferredBlock<ChargerBlock> CHARGER = block("charger", ChargerBlock::new);
    public static final DeferredBlock<Block> GIANT_ANVIL = block("giant_anvil", Block::new);
    public static final DeferredBlock<Block> HEAVY_IRON_BLOCK = block("heavy_iron_block", Block::new);
    public static final DeferredBlock<Block> MAGNETO_ELECTRIC_CORE_BLOCK = block("magneto_electric_core_block", Block::new);
    public static final DeferredBlock<Block> BLOCK_PLACER = block("block_placer", Block::new);
    public static final DeferredBlock<Block> RESIN_BLOCK = block("resin_block", Block::new);
    public static final DeferredBlock<Block> RUBY_LASER = block("ruby_laser", Block::new);
    public static final DeferredBlock<Block> HEAT_COLLECTOR = block("heat_collector", Block::new);

    private static <B extends Block> DeferredBlock<B> block(String name, Function<BlockBehaviour.Properties, B> factory) {
        DeferredBlock<B> block = BLOCKS.registerBlock(name, factory, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK));
        ModItems.ITEMS.registerSimpleBlockItem(block);
        return block;
    }
}
