/*
 * send appends at the tail; like any ArrayDeque it rejects a null event.
 */
package unnamed;

/**
 * A channel whose sent events wait in order for a receiver.
 */
public final class EventChannel extends ElementDeque {
    public void send(Object event) {
        addLast(event);
    }
}
