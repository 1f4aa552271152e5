/*
 * Mod entry point. It defines a creative tab whose icon is the configurator item. On construction
 * it enables Forge's milk fluid, then registers blocks, items, block entities and menu types on
 * the mod event bus. At client setup it binds the fluid menu type to InfiniteFluidScreen inside
 * enqueueWork, which runs the binding on the main thread rather than the parallel setup thread.
 */
package com.example.infinitelava;

import com.example.infinitelava.gui.InfiniteFluidScreen;
import com.example.infinitelava.init.ModBlockEntities;
import com.example.infinitelava.init.ModBlocks;
import com.example.infinitelava.init.ModItems;
import com.example.infinitelava.init.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("infinitelava")
public class InfiniteLavaMod {
    public static final CreativeModeTab TAB = new CreativeModeTab("infinitelava") {
        @Override
        public ItemStack m_6976_() {
            // The item is read from ModItems only when the icon is asked for, so the tab can be
            // built before the item is registered.
            return new ItemStack(ModItems.INFINITE_CONFIGURATOR.get());
        }
    };

    /**
     * Milk is Forge's fluid and exists only once enabled, so the milk block's fluid supplier
     * needs enableMilkFluid to have been called.
     */
    public InfiniteLavaMod() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeMod.enableMilkFluid();

        ModBlocks.register(eventBus);
        ModItems.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModMenuTypes.register(eventBus);

        eventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.INFINITE_FLUID_MENU.get(), InfiniteFluidScreen::new));
    }
}
