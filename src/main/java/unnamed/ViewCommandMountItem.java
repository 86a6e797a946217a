/*
 * Wraps one command together with a mutable retry count that starts at zero.
 */
package unnamed;

public final class ViewCommandMountItem {
    public final Runnable command;
    public int retries;

    public ViewCommandMountItem(Runnable command) {
        this.command = command;
    }
}
