/*
 * Holds one queue of received objects, created empty with the receiver.
 */
package unnamed;

public final class QueueingReceiver {
    public final ElementDeque queue = new ElementDeque();
}
