// Forge stand-in, for building and testing here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    public final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Duplicate names are accepted here and fail only in createEntries, whereas Forge rejects
        // them at once.
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SuppressWarnings("unchecked")
    public void createEntries() {
        entries.forEach((object, supplier) -> ((RegistryObject<T>) object).value = registry.register(object.id, supplier.get()));
    }
}
