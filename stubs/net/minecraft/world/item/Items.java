// Game stand-in, for building and testing here.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42447_ = register("water_bucket", 1);
    public static final Item f_42448_ = register("lava_bucket", 1);
    public static final Item f_42455_ = register("milk_bucket", 1);

    private static Item register(String name, int maxStackSize) {
        return ForgeRegistries.ITEMS.register("minecraft:" + name, new Item(new Item.Properties().m_41487_(maxStackSize)));
    }
}
