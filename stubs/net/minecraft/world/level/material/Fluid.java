// Game stand-in, for building and testing here.
package net.minecraft.world.level.material;

public class Fluid {
}
