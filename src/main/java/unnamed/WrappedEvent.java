/*
 * Holds one IncomingEvent, which is set once at construction.
 */
package unnamed;

public final class WrappedEvent {
    public final IncomingEvent event;

    public WrappedEvent(IncomingEvent event) {
        this.event = event;
    }
}
