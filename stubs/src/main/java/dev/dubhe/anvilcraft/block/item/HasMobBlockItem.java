// Stand-in for AnvilCraft's HasMobBlockItem.
package dev.dubhe.anvilcraft.block.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class HasMobBlockItem extends BlockItem {
    public HasMobBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
