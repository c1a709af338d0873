// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory) {
        /**
         * The blocks are ignored in this stub, whereas Minecraft's BlockEntityType keeps them as
         * its set of valid blocks.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(factory); }

        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(factory); }
    }
}
