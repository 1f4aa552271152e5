/*
 * Registers the menu type for the fluid block settings menu in the infinitelava namespace.
 */
package com.example.infinitelava.init;

import com.example.infinitelava.gui.InfiniteFluidMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "infinitelava");

    /**
     * IForgeMenuType.create takes a factory of container id, inventory and buffer, so the
     * reference resolves to the menu constructor that reads the block entity through the buffer.
     */
    public static final RegistryObject<MenuType<InfiniteFluidMenu>> INFINITE_FLUID_MENU = 
            MENUS.register("infinite_fluid_menu", () -> IForgeMenuType.create(InfiniteFluidMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
