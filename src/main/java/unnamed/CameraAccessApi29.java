/*
 * Subclass that adds nothing to CameraAccessBase, passing its arguments straight through.
 */
package unnamed;

import android.content.Context;

public final class CameraAccessApi29 extends CameraAccessBase {
    public CameraAccessApi29(Context context, Object threadConfig) {
        super(context, threadConfig);
    }
}
