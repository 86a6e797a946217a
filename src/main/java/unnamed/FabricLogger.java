/*
 * Writes debug logs tagged FabricUIManager, as the message, a colon, then the item.
 */
package unnamed;

import android.util.Log;

public final class FabricLogger {
    public static void log(Object item, String message) {
        Log.d("FabricUIManager", message + ": " + item);
    }
}
