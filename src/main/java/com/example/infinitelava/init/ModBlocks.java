/*
 * Declares three fluid source blocks that differ only in the fluid, item and sound they are given,
 * all starting from properties copied from the same base block. Each block is registered together
 * with a block item of the same name in ModItems.ITEMS, so both registers must be attached to the
 * event bus for the blocks to show up as items.
 */
package com.example.infinitelava.init;

import com.example.infinitelava.InfiniteLavaMod;
import com.example.infinitelava.block.InfiniteFluidBlock;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "infinitelava");

    /**
     * Every argument is a supplier, so the fluid, item and sound are not read when this class
     * loads, only when a supplier is called.
     */
    public static final RegistryObject<Block> INFINITE_LAVA_BLOCK = registerBlock("infinite_lava_block", 
            () -> new InfiniteFluidBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), 
                    () -> Fluids.f_76195_, 
                    () -> Items.f_42448_, 
                    () -> SoundEvents.f_11783_));

    public static final RegistryObject<Block> INFINITE_WATER_BLOCK = registerBlock("infinite_water_block", 
            () -> new InfiniteFluidBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), 
                    () -> Fluids.f_76193_, 
                    () -> Items.f_42447_, 
                    () -> SoundEvents.f_11781_));

    /**
     * The milk fluid comes from ForgeMod.MILK, and this block uses the same sound event as the
     * water block.
     */
    public static final RegistryObject<Block> INFINITE_MILK_BLOCK = registerBlock("infinite_milk_block", 
            () -> new InfiniteFluidBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), 
                    () -> ForgeMod.MILK.get(), 
                    () -> Items.f_42455_, 
                    () -> SoundEvents.f_11781_));

    /**
     * Registers the block first, then a matching block item, and returns the block's
     * RegistryObject so callers reach the block itself.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() runs inside the item supplier, so the block must already be created when the
        // items are built.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(InfiniteLavaMod.TAB)));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
