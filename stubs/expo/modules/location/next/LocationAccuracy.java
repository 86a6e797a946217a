// Stand-in for the Expo location module's permitted accuracy.
package expo.modules.location.next;

public enum LocationAccuracy {
    FINE, COARSE
}
