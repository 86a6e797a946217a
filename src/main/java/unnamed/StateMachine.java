/*
 * An atomic holder of an InitState that starts at the given initial value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateMachine extends AtomicReference<InitState> {
    public StateMachine(InitState initial) {
        super(initial);
    }
}
