/*
 * One-method callback that maps any value to a FutureResult for it.
 */
package unnamed;

public interface AsyncTransform {
    FutureResult apply(Object value);
}
