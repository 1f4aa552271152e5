// Game stand-in, for building and testing here.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Blocks make their own block entities through m_142194_. */
public record BlockEntityType<T extends BlockEntity>(Set<Block> validBlocks) {
    public boolean isValid(Block block) {
        return validBlocks.contains(block);
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public record Builder<T extends BlockEntity>(Set<Block> validBlocks) {
        /**
         * The factory is dropped here; the game's type keeps it to create block entities.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(Set.of(validBlocks));
        }

        public BlockEntityType<T> m_58966_(Object dataType) {
            return new BlockEntityType<>(validBlocks);
        }
    }
}
