/*
 * Three initialization stages, declared in order, so their ordinals are 0, 1 and 2.
 */
package unnamed;

public enum InitState {
    PENDING, CREATING, CREATED
}
