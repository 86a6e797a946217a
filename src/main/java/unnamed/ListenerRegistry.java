/*
 * Mutable list of StateCallback listeners, starting empty and never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList<StateCallback> listeners = new ArrayList<>();
}
