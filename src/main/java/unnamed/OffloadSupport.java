/*
 * Copies three offload flags out of an OffloadAttributes at construction, so later changes to
 * those attributes do not reach this object.
 */
package unnamed;

public final class OffloadSupport {
    public final boolean formatSupported;
    public final boolean secondaryOffloadEnabled;
    public final boolean secondaryOffloadPreferred;

    public OffloadSupport(OffloadAttributes attributes) {
        this.formatSupported = attributes.formatSupported;
        this.secondaryOffloadEnabled = attributes.secondaryOffloadEnabled;
        this.secondaryOffloadPreferred = attributes.secondaryOffloadPreferred;
    }
}
