/*
 * Exposes a ReactHostImpl field that stays null until assigned.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReactHostProvider {
    public ReactHostImpl reactHost;

    public ReactHostImpl getReactHost() {
        return reactHost;
    }
}
