/*
 * Callback that receives a result as an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle data);
}
