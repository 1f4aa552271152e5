// Forge stand-in, for building and testing here.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
