package unnamed;

import com.facebook.react.common.LifecycleState;

public final class LifecycleStateHolder {
    public Object state = LifecycleState.BEFORE_CREATE;
    public final Object tracker;

    public LifecycleStateHolder(StateTracker tracker) {
        this.tracker = tracker;
    }
}
