/*
 * Mutable list of listener objects, starting empty and never replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup {
    public final List<Object> listeners = new ArrayList<>();
}
