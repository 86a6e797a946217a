/*
 * Mutable builder for OffloadSupport: set the three flags, then call build, which refuses
 * secondary flags without formatSupported.
 */
package unnamed;

public final class OffloadAttributes {
    public boolean formatSupported;
    public boolean secondaryOffloadEnabled;
    public boolean secondaryOffloadPreferred;

    public OffloadSupport build() {
        boolean supported = this.formatSupported;
        if (!supported && (this.secondaryOffloadEnabled || this.secondaryOffloadPreferred)) {
            StateChecks.reportIllegalState("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        // After the illegal state is reported, the same condition returns null, as with
        // formatSupported false and secondaryOffloadPreferred true. All-false flags still build.
        if (!supported && (this.secondaryOffloadEnabled || this.secondaryOffloadPreferred)) {
            return null;
        }
        return new OffloadSupport(this);
    }
}
