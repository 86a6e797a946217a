// Stand-in for React Native's soft exception that must not crash the app.
package com.facebook.react.bridge;

public class ReactNoCrashSoftException extends RuntimeException {
    public ReactNoCrashSoftException(String message, Throwable cause) {
        super(message, cause);
    }
}
