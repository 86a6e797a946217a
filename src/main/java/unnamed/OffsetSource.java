/*
 * Immutable holder of one long offset, read back through offset().
 */
package unnamed;

public final class OffsetSource {
    private final long offset;

    public OffsetSource(long offset) {
        this.offset = offset;
    }

    public long offset() {
        return offset;
    }
}
