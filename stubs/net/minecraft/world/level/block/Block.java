// Game stand-in, for building and testing here.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Block extends BlockBehaviour {
    private final BlockState defaultState;

    public Block(Properties properties) {
        this(properties, Map.of());
    }

    protected Block(Properties properties, Map<IntegerProperty, Integer> defaultValues) {
        super(properties);
        this.defaultState = new BlockState(this, defaultValues);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }
}
