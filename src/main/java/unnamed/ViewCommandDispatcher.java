/*
 * Runs each view command on the calling thread and collects items that need retrying in a
 * first-in, first-out deque that callers drain.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ViewCommandDispatcher {
    public final ArrayDeque<ViewCommandMountItem> retries = new ArrayDeque<>();

    public void dispatchCommand(ViewCommandMountItem item) {
        item.command.run();
    }

    /**
     * Queues the item to be dispatched again.
     */
    public void retryCommand(ViewCommandMountItem item) {
        retries.addLast(item);
    }
}
