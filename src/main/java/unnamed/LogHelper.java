/*
 * Thin wrappers over Android Log: debug level for plain messages, warning level with a throwable's
 * stack trace.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
