// Forge stand-in, for building and testing here.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** There is no network: opening a menu does the server's half and the client's half in turn. */
public class NetworkHooks {
    private static int containerCounter;

    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // One static count for all players that never wraps, unlike Forge, which uses each
        // player's own counter cycling 1 to 100.
        int containerId = ++containerCounter;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        player.containerMenu = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraData.writeBlockPos(pos);

        menu.clientMenu = menu.getType().create(containerId, player.m_150109_(), extraData);
        Minecraft minecraft = Minecraft.instance;
        minecraft.player = player;
        minecraft.screen = MenuScreens.create(menu.getType(), menu.clientMenu, player.m_150109_(), provider.m_5446_());
        minecraft.screen.init(minecraft, 400, 300);
    }
}
