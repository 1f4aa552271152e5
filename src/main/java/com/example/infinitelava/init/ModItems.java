/*
 * Holds the item register for the infinitelava namespace, containing the configurator item and,
 * added from ModBlocks, one block item per fluid block.
 */
package com.example.infinitelava.init;

import com.example.infinitelava.InfiniteLavaMod;
import com.example.infinitelava.item.InfiniteConfiguratorItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
            DeferredRegister.create(ForgeRegistries.ITEMS, "infinitelava");

    public static final RegistryObject<Item> INFINITE_CONFIGURATOR = ITEMS.register("infinite_configurator",
            () -> new InfiniteConfiguratorItem(new Item.Properties().m_41491_(InfiniteLavaMod.TAB).m_41487_(1)));

    /**
     * Attaching this register also creates the block items that ModBlocks adds to ITEMS.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
