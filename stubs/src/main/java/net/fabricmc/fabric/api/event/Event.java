// Stand-in for Fabric API's Event: listeners registered in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private T invoker;

    Event(Class<T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        rebuild();
    }

    /**
     * Unlike Fabric API, this stub has no listener phases and no lock around register.
     */
    public void register(T listener) {
        listeners.add(listener);
        rebuild();
    }

    public T invoker() {
        return invoker;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
    }
}
