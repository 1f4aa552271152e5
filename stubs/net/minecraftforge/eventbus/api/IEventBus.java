// Forge stand-in, for building and testing here.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    void register(Object target);
}
