// Game stand-in, for building and testing here.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public record BlockHitResult(Direction m_82434_) {
}
