/*
 * Keeps a queue of launched intent senders, each recording the requesting fragment's who key and
 * request code, next to a store that finds active fragments by that key.
 */
package unnamed;

import android.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class FragmentHostState {
    /**
     * The active fragments by their who key.
     */
    public static final class FragmentStore {
        public final Map<String, Fragment> active = new HashMap<>();

        public Fragment findActiveFragment(String who) {
            return active.get(who);
        }
    }

    public final ArrayDeque<PendingIntentSender> launchedIntentSenders = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
