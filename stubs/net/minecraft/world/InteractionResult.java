// Game stand-in, for building and testing here.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
