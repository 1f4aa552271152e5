/*
 * Registers, under the infinitelava namespace, one block entity type shared by the lava, water and
 * milk blocks and created through InfiniteFluidBlockEntity's constructor.
 */
package com.example.infinitelava.init;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "infinitelava");

    /**
     * The supplier reads the three block entries only when this entry is created, so those blocks
     * must exist by then.
     */
    public static final RegistryObject<BlockEntityType<InfiniteFluidBlockEntity>> INFINITE_FLUID_BE =
            BLOCK_ENTITIES.register("infinite_fluid_be", 
                    () -> BlockEntityType.Builder.m_155273_(InfiniteFluidBlockEntity::new,
                            ModBlocks.INFINITE_LAVA_BLOCK.get(), 
                            ModBlocks.INFINITE_WATER_BLOCK.get(), 
                            ModBlocks.INFINITE_MILK_BLOCK.get()).m_58966_(null));

    /**
     * None of these entries is created until the register is attached to the given bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
