// Forge stand-in, for building and testing here.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;

/** A mod's bus. The host posts only FMLClientSetupEvent to it, so every listener hears each post. */
public class EventBus implements IEventBus {
    public final List<Object> registered = new ArrayList<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    @Override
    public void register(Object target) {
        registered.add(target);
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
