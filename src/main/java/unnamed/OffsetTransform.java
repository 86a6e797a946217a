/*
 * Holds an offset and the transform it wraps, both fixed at construction.
 */
package unnamed;

/**
 * Another transform shifted by an offset.
 */
public final class OffsetTransform implements Transform {
    public final long offset;
    public final Transform inner;

    public OffsetTransform(long offset, Transform inner) {
        this.offset = offset;
        this.inner = inner;
    }
}
