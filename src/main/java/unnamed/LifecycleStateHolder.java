/*
 * Holds a React lifecycle state, starting at BEFORE_CREATE, beside the StateTracker given at
 * construction.
 */
package unnamed;

import com.facebook.react.common.LifecycleState;

public final class LifecycleStateHolder {
    public LifecycleState state = LifecycleState.BEFORE_CREATE;
    public final StateTracker tracker;

    public LifecycleStateHolder(StateTracker tracker) {
        this.tracker = tracker;
    }
}
