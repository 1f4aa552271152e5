// Game stand-in, for building and testing here.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;

/** The one client of this process; its player is the server's player, as nothing crosses a network. */
public class Minecraft {
    public static final Minecraft instance = new Minecraft();

    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
    public final Font font = new Font();
    public ServerPlayer player;
    public AbstractContainerScreen<?> screen;
}
