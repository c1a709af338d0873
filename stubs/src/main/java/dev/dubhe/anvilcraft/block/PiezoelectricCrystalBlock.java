// Stand-in for AnvilCraft's PiezoelectricCrystalBlock.
package dev.dubhe.anvilcraft.block;

import java.util.*;
import net.minecraft.world.level.block.*;

public class PiezoelectricCrystalBlock extends Block {
    public static final Map<Block, List<Integer>> ANVIL_TYPES = new HashMap<>();

    public PiezoelectricCrystalBlock(Properties properties) {
        super(properties);
    }
}
