// Game stand-in, for building and testing here.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record UseOnContext(Level m_43725_, BlockPos m_8083_, Player m_43723_) {
}
