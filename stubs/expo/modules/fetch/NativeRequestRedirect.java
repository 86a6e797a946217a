// Stand-in for the Expo fetch module's redirect mode.
package expo.modules.fetch;

public enum NativeRequestRedirect {
    FOLLOW, ERROR, MANUAL
}
