// Game stand-in, for building and testing here.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * Ignores all four arguments. The game's Slot keeps its container, index and position.
     */
    public Slot(Inventory container, int index, int x, int y) {
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public boolean m_6659_() {
        return true;
    }
}
