// Stand-in for the Expo video module's DRM scheme.
package expo.modules.video.enums;

public enum DRMType {
    CLEARKEY, FAIRPLAY, PLAYREADY, WIDEVINE
}
