/*
 * Holds one EventSource, which is set once at construction.
 */
package unnamed;

public final class WrappedEventSource {
    public final EventSource source;

    public WrappedEventSource(EventSource source) {
        this.source = source;
    }
}
