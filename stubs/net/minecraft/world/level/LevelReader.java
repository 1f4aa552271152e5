// Game stand-in, for building and testing here.
package net.minecraft.world.level;

public interface LevelReader {
}
