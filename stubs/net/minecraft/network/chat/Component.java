// Game stand-in, for building and testing here.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
