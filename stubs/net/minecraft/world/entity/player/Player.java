// Game stand-in, for building and testing here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    public final List<ItemStack> dropped = new ArrayList<>();
    public boolean creative;
    public SoundEvent lastSound;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : inventory.offhand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            inventory.offhand = stack;
        }
    }

    public boolean m_7500_() {
        return creative;
    }

    /**
     * Records the sound; the game plays it in the level.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        lastSound = sound;
    }

    /**
     * Records the stack; the game spawns it as an item entity.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
