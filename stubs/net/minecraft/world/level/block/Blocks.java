// Game stand-in, for building and testing here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(new Properties()));
    public static final Block f_50075_ = register("iron_block", new Block(new Properties().sound(SoundType.f_56742_)));
    /**
     * This and lava_cauldron below are plain Blocks, unlike the game's CauldronBlock and
     * LavaCauldronBlock, so m_6227_ passes on both.
     */
    public static final Block f_50256_ = register("cauldron", new Block(new Properties().sound(SoundType.f_56742_)));
    public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(Properties.m_60926_(f_50256_)));
    public static final Block f_152477_ = register("lava_cauldron", new Block(Properties.m_60926_(f_50256_)));

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register("minecraft:" + name, block);
    }
}
