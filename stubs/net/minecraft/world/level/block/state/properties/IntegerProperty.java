// Game stand-in, for building and testing here.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
}
