/*
 * Holds the state behind the fluid block's settings screen: a block entity, its level and a
 * three-value data holder that the getters read as an auto-fill flag, a void flag and a tick rate.
 * Button ids 0 and 1 flip the two flags on the block entity, and id 2 steps the tick rate stored
 * in the data holder.
 */
package com.example.infinitelava.gui;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;
import com.example.infinitelava.init.ModBlocks;
import com.example.infinitelava.init.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class InfiniteFluidMenu extends AbstractContainerMenu {
    public final InfiniteFluidBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public InfiniteFluidMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Builds a fresh three-entry data holder, one entry per index the getters read; the block
        // entity comes from a lookup that takes a value read from extraData.
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(3));
    }

    public InfiniteFluidMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.INFINITE_FLUID_MENU.get(), pContainerId);
        m_38869_(inv, 3);
        // The cast throws ClassCastException if the entity is any other type, and a null entity
        // passes through as null.
        blockEntity = (InfiniteFluidBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // Hidden slot that can neither receive nor give items
        this.m_38897_(new Slot(inv, 0, 80, 50) {
            @Override
            public boolean m_5857_(ItemStack stack) { return false; }
            @Override
            public boolean m_8010_(Player playerIn) { return false; }
            @Override
            public boolean m_6659_() { return false; }
        });

        // The getters and the tick-rate step below read this same data object rather than the
        // block entity.
        this.m_38884_(data);
    }

    /**
     * Only a stored 1 counts as on; 0 or any other value reads as off.
     */
    public boolean isAutoFill() { return data.m_6413_(0) == 1; }
    public boolean isVoidFluid() { return data.m_6413_(1) == 1; }
    public int getTickRate() { return data.m_6413_(2); }

    /**
     * Handles the ids the screen sends: 0 and 1 invert a flag through the block entity's own
     * getter and setter, 2 advances the tick rate, and any other id returns false with nothing
     * changed.
     */
    @Override
    public boolean m_6366_(Player player, int id) {
        if (id == 0) {
            this.blockEntity.setAutoFill(!this.blockEntity.isAutoFill());
            return true;
        }
        if (id == 1) {
            this.blockEntity.setVoidFluid(!this.blockEntity.isVoidFluid());
            return true;
        }
        if (id == 2) {
            int currentRate = this.data.m_6413_(2);
            int nextRate;
            // Steps through 1, 5, 10, 15, 20 and back to 1; a value between steps jumps to the
            // next one, so 7 gives 10, and 20 or above wraps to 1.
            if (currentRate < 5) nextRate = 5;
            else if (currentRate < 10) nextRate = 10;
            else if (currentRate < 15) nextRate = 15;
            else if (currentRate < 20) nextRate = 20;
            else nextRate = 1;
            
            // The new rate is written to the data holder, not through the block entity as the two
            // flags are.
            this.data.m_8050_(2, nextRate);
            return true;
        }
        return false;
    }

    @Override public ItemStack m_7648_(Player playerIn, int index) { return ItemStack.f_41583_; }
    /**
     * Returns true if the check passes for any of the three fluid blocks, tried in the order lava,
     * water, milk at the block entity's position.
     */
    @Override public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.INFINITE_LAVA_BLOCK.get()) ||
               m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.INFINITE_WATER_BLOCK.get()) ||
               m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.INFINITE_MILK_BLOCK.get());
    }
}
