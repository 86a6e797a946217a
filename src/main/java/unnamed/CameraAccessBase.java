/*
 * Holds the Android context and an opaque thread configuration object, both fixed at construction
 * for subclasses to read.
 */
package unnamed;

import android.content.Context;

public class CameraAccessBase {
    public final Context context;
    public final Object threadConfig;

    public CameraAccessBase(Context context, Object threadConfig) {
        this.context = context;
        this.threadConfig = threadConfig;
    }
}
