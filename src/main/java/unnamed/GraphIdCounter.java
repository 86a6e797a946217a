/*
 * An int counter changed atomically through the shared field updater, which requires the field to
 * be a volatile int named count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class GraphIdCounter {
    public static final AtomicIntegerFieldUpdater<GraphIdCounter> updater = AtomicIntegerFieldUpdater.newUpdater(GraphIdCounter.class, "count");

    public volatile int count;
}
