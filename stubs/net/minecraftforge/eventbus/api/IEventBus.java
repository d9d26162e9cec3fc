// Stand-in for Forge's IEventBus: listeners registered by class or one by one, and events posted to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // Registers the static @SubscribeEvent methods of the given class.
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    // Calls every listener whose event type accepts the event, in the order they were added.
    void post(Event event);
}
