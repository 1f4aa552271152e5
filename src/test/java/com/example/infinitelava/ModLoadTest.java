/*
 * Loads the mod once, then checks the registries by name. For each of the three fluid blocks, the
 * block item wraps that block and the shared block entity type accepts it; Blocks.f_50075_ is
 * rejected. The configurator has its own item class, the menu type builds an InfiniteFluidScreen,
 * and the milk block's fluid is minecraft:milk.
 */
package com.example.infinitelava;

import static org.junit.jupiter.api.Assertions.*;

import com.example.infinitelava.block.InfiniteFluidBlock;
import com.example.infinitelava.gui.InfiniteFluidScreen;
import com.example.infinitelava.init.ModBlockEntities;
import com.example.infinitelava.item.InfiniteConfiguratorItem;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadingRegistersTheContentAndBindsTheScreen() {
        TestGame.loadMod();
        for (String name : new String[] {"infinite_lava_block", "infinite_water_block", "infinite_milk_block"}) {
            InfiniteFluidBlock block = (InfiniteFluidBlock) ForgeRegistries.BLOCKS.getValue("infinitelava:" + name);
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue("infinitelava:" + name)).block);
            assertTrue(ModBlockEntities.INFINITE_FLUID_BE.get().isValid(block));
        }
        assertFalse(ModBlockEntities.INFINITE_FLUID_BE.get().isValid(Blocks.f_50075_));
        assertInstanceOf(InfiniteConfiguratorItem.class, ForgeRegistries.ITEMS.getValue("infinitelava:infinite_configurator"));
        // Null arguments are enough here, because this only checks which screen class the binding
        // made at client setup produces.
        assertInstanceOf(InfiniteFluidScreen.class, MenuScreens.create(ForgeRegistries.CONTAINERS.getValue("infinitelava:infinite_fluid_menu"), null, null, null));
        InfiniteFluidBlock milk = (InfiniteFluidBlock) ForgeRegistries.BLOCKS.getValue("infinitelava:infinite_milk_block");
        assertSame(ForgeRegistries.FLUIDS.getValue("minecraft:milk"), milk.getFluid());
    }
}
