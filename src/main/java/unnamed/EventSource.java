/*
 * Pairs an EventChannel with a separate backlog deque, each created empty.
 */
package unnamed;

public final class EventSource {
    public final EventChannel channel = new EventChannel();
    public final ElementDeque backlog = new ElementDeque();
}
