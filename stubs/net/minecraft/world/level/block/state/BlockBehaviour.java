// Game stand-in, for building and testing here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) {
        return properties.soundType;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Removes the block entity on every change, even to another state of the same block, and
     * Level.m_7731_ then makes a fresh one. The game keeps it unless the block itself changes.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        level.removeBlockEntity(pos);
    }

    public void m_8101_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool) {
    }

    public static class Properties {
        private SoundType soundType;

        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties().sound(block.properties.soundType);
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
