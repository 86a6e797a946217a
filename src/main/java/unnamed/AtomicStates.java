/*
 * Factory that starts a new StateMachine in the given InitState.
 */
package unnamed;

public final class AtomicStates {
    public static StateMachine create(InitState initial) {
        return new StateMachine(initial);
    }
}
