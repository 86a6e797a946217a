/*
 * Closeable whose close only sets a flag, so closing twice has the same effect as once.
 */
package unnamed;

import java.io.Closeable;

public final class ReleasableResource implements Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
