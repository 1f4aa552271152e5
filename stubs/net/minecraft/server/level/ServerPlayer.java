// Game stand-in, for building and testing here.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public AbstractContainerMenu containerMenu;

    public ServerPlayer(Level level) {
        super(level);
    }
}
