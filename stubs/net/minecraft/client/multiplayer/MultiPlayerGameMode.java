// Game stand-in, for building and testing here.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Acts on the menu directly; the game sends a server packet instead.
     */
    public void m_105208_(int containerId, int buttonId) {
        AbstractContainerMenu menu = minecraft.player.containerMenu;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(minecraft.player)
                && menu.m_6366_(minecraft.player, buttonId)) {
            menu.broadcastChanges();
        }
    }
}
