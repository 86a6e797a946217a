/*
 * Transform implementation adding no fields or methods of its own.
 */
package unnamed;

public final class IdentityTransform implements Transform {
}
