/*
 * Mutable map from camera2 capture result keys to their captured values.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.HashMap;
import java.util.Map;

public final class CaptureMetadata {
    public final Map<CaptureResult.Key, Object> values = new HashMap<>();
}
