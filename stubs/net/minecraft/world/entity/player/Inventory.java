// Game stand-in, for building and testing here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player f_35978_;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public int size() {
        return items.size() + 1;
    }

    private static boolean holdsSameItem(ItemStack held, ItemStack stack) {
        return !held.m_41619_() && held.m_41720_() == stack.m_41720_();
    }

    public boolean m_36063_(ItemStack stack) {
        return Stream.concat(items.stream(), Stream.of(offhand)).anyMatch(held -> holdsSameItem(held, stack));
    }

    /**
     * Merges by item alone, ignoring tags, unlike the game's add, which also compares tags.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : items) {
            if (holdsSameItem(held, stack)) {
                int moved = Math.min(stack.getCount(), held.m_41720_().getMaxStackSize() - held.getCount());
                held.grow(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) {
                    return true;
                }
            }
        }
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).m_41619_()) {
                items.set(slot, stack);
                return true;
            }
        }
        return false;
    }
}
