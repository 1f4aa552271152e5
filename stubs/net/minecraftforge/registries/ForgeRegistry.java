// Forge stand-in, for building and testing here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistry<V> {
    public final String name;
    private final Map<String, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    public <T extends V> T register(String id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate " + name + " id " + id);
        }
        return value;
    }

    /**
     * Ids are plain strings here, whereas Forge keys by ResourceLocation.
     */
    public V getValue(String id) {
        return entries.get(id);
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }
}
