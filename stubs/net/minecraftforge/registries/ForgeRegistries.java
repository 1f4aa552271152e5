// Forge stand-in, for building and testing here.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>("block_entity_type");
    public static final ForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>("menu");

    /**
     * Forge has no ALL field; this list exists only in the stub.
     */
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, FLUIDS, ITEMS, SOUND_EVENTS, BLOCK_ENTITIES, CONTAINERS);
}
