// Game stand-in, for building and testing here.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
