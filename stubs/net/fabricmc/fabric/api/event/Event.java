// Stand-in of Fabric API for building and running FastBlocks; not the real Fabric.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Fabric's Event is abstract and reached through invoker().
 */
public final class Event<T> {
    /** The registered callbacks in order; the host calls each. */
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }
}
