/*
 * Coded exception whose message depends on the code: code 7 gives "Location request failed with
 * code 7", with no cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class RejectionReason extends CodedException {
    public final int code;

    /**
     * Code 13: no location could be found.
     */
    public RejectionReason(int code) {
        super(code == 13 ? "Current location is unavailable" : "Location request failed with code " + code, null);
        this.code = code;
    }
}
