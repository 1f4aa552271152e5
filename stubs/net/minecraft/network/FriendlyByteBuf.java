// Game stand-in, for building and testing here.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Queue<Integer> values = new ArrayDeque<>();

    /**
     * Queues three ints, where the game writes one packed long.
     */
    public void writeBlockPos(BlockPos pos) {
        values.add(pos.x());
        values.add(pos.y());
        values.add(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(values.remove(), values.remove(), values.remove());
    }
}
