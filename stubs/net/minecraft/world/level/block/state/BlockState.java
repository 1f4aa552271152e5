// Game stand-in, for building and testing here.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;

    public BlockState(Block block, Map<IntegerProperty, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public int m_61143_(IntegerProperty property) {
        Integer value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
        }
        return value;
    }

    /**
     * Builds a new object on each call and checks no value range. The game returns one shared
     * instance per combination and rejects values the property does not allow.
     */
    public BlockState m_61124_(IntegerProperty property, int value) {
        m_61143_(property);
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
