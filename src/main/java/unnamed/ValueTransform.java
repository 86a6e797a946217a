/*
 * A single-method transform from one value to another, so it can be written as a lambda.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object value);
}
