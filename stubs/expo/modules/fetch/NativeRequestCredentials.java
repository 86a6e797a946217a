// Stand-in for the Expo fetch module's credentials mode.
package expo.modules.fetch;

public enum NativeRequestCredentials {
    INCLUDE, OMIT
}
