/*
 * Builds CodedException messages from a watched path, an unsupported DRM type, a numeric code, or
 * an explicit message and cause. Only the last constructor passes a cause; the others pass null.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.video.enums.DRMType;

public final class ModuleCodedException extends CodedException {
    public ModuleCodedException(String path) {
        super(Strings.concat("No permission to watch path '", path, "'"), null);
    }

    public ModuleCodedException(DRMType type) {
        super("DRM type `" + type + "` is not supported on Android", null);
    }

    public ModuleCodedException(int code) {
        super(code == 3 ? "Upload was cancelled" : code == 4 ? "Cannot use shared object that was already released" : code != 5 ? "READ_WRITE mode is not supported for content:// URIs. Content providers may not support simultaneous read and write access. Use READ or WRITE mode instead." : "Cannot clear cache while there are active players", null);
    }

    public ModuleCodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
