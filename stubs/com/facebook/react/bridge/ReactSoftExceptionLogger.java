// Stand-in for React Native's soft exception logger: logs over android.util.Log.
package com.facebook.react.bridge;

import android.util.Log;

public class ReactSoftExceptionLogger {
    public static void logSoftException(String category, Throwable cause) {
        // Always logs, whereas React Native's hands the exception to any registered listeners.
        Log.e(category, "Unhandled SoftException", cause);
    }
}
