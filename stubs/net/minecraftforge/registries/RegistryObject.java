// Stand-in for Forge's RegistryObject: a registered entry, known by name before it exists.
package net.minecraftforge.registries;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> {
    private final ResourceLocation name;
    T value;

    RegistryObject(ResourceLocation name) { this.name = name; }

    // Throws while the entry is not registered, as the game does.
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
