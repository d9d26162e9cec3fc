// Stand-in for Forge's DeferredRegister: entries registered when RegisterEvent fires on the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> obj = new RegistryObject<>(key);
        // Duplicate names pass here; Forge rejects them.
        entries.add(() -> {
            obj.value = sup.get();
            registry.register(key, obj.value);
        });
        return obj;
    }

    public void register(IEventBus bus) {
        // Runs all entries on any RegisterEvent; Forge runs them only on their own registry's
        // event.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
