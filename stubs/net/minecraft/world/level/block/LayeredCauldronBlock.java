// Game stand-in, for building and testing here.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends Block {
    /**
     * No range is kept, so m_61124_ accepts any value, where the game's level property allows only
     * 1 to 3.
     */
    public static final IntegerProperty f_153514_ = new IntegerProperty("level");

    public LayeredCauldronBlock(Properties properties) {
        super(properties, Map.of(f_153514_, 1));
    }
}
