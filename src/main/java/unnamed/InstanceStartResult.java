/*
 * Immutable pair of a ReactContext and a resumeImmediately flag, both fixed once the result is
 * built.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class InstanceStartResult {
    public final ReactContext reactContext;
    public final boolean resumeImmediately;

    public InstanceStartResult(ReactContext reactContext, boolean resumeImmediately) {
        this.reactContext = reactContext;
        this.resumeImmediately = resumeImmediately;
    }
}
