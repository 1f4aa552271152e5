// Game stand-in, for building and testing here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Block states and block entities by position; positions inside the build height count as loaded. */
public class Level implements LevelReader {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.y() >= -64 && pos.y() < 320;
    }

    public long m_46467_() {
        return gameTime;
    }

    /**
     * Ignores flags and returns true every time, even when the state is unchanged, where the
     * game's Level returns false. It sends no neighbour or client updates and calls no placement
     * hook.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.level = this;
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.invalidateCaps();
        }
    }

    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            tick(blockEntity, blockEntity.getType());
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(BlockEntity blockEntity, BlockEntityType<T> type) {
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            BlockEntityTicker<T> ticker = block.m_142354_(this, state, type);
            if (ticker != null) {
                ticker.tick(this, blockEntity.m_58899_(), state, (T) blockEntity);
            }
        }
    }
}
