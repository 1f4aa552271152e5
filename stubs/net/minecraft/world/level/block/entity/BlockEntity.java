// Game stand-in, for building and testing here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    public Level level;
    private final BlockEntityType<?> type;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos m_58899_() {
        return pos;
    }

    /**
     * Keeps the state given at construction, since Level.m_7731_ here never updates it. In the
     * game, the chunk passes each new state to the block entity.
     */
    public BlockState m_58900_() {
        return state;
    }

    /** Nothing is written to disk here, so there is no chunk to mark as changed. */
    public void m_6596_() {
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }
}
