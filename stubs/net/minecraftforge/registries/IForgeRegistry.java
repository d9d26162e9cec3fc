// Stand-in for Forge's registry: entries and their names, looked up both ways.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    // The game registers entries while the RegisterEvent runs.
    public void register(ResourceLocation key, V value) {
        values.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public V getValue(ResourceLocation key) { return values.get(key); }

    public Set<ResourceLocation> keys() { return values.keySet(); }
}
