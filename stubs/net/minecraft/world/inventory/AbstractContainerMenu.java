// Game stand-in, for building and testing here.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final int f_38840_;
    public final List<Slot> slots = new ArrayList<>();
    /** The client's copy of this server menu, which broadcastChanges keeps in step. */
    public AbstractContainerMenu clientMenu;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected static void m_38869_(Inventory inventory, int minSize) {
        if (inventory.size() < minSize) {
            throw new IllegalArgumentException("Container size " + inventory.size() + " is smaller than expected " + minSize);
        }
    }

    protected Slot m_38897_(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockPos pos = access.pos();
        return access.level().m_8055_(pos).m_60713_(block)
                && player.distanceToSqr(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64.0;
    }

    public boolean m_6366_(Player player, int id) {
        return false;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void broadcastChanges() {
        // Copies each data value straight into clientMenu's ContainerData at the same position.
        // The game's menu instead sends changes through its synchronizer and also syncs slot
        // items, which this stub does not.
        for (int i = 0; clientMenu != null && i < dataSlots.size(); i++) {
            ContainerData from = dataSlots.get(i);
            for (int index = 0; index < from.m_6499_(); index++) {
                clientMenu.dataSlots.get(i).m_8050_(index, from.m_6413_(index));
            }
        }
    }
}
